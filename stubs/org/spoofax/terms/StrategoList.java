/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** A cons cell, or the empty list when head is null. */
public class StrategoList extends StrategoTerm implements IStrategoList
{
  private final IStrategoTerm head;

  private final IStrategoList tail;

  private final int size;

  StrategoList(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
  {
    super(annotations);
    this.head = head;
    this.tail = tail;
    this.size = head == null ? 0 : 1 + tail.size();
  }

  public int getTermType()
  {
    return LIST;
  }

  public IStrategoTerm head()
  {
    if(head == null)
      throw new IllegalStateException("head of an empty list");
    return head;
  }

  public IStrategoList tail()
  {
    if(head == null)
      throw new IllegalStateException("tail of an empty list");
    return tail;
  }

  public boolean isEmpty()
  {
    return head == null;
  }

  public int size()
  {
    return size;
  }

  @Override
  public int getSubtermCount()
  {
    return size;
  }

  @Override
  public IStrategoTerm getSubterm(int index)
  {
    IStrategoList l = this;
    for(int i = 0; i < index; i++)
      l = l.tail();
    return l.head();
  }

  @Override
  public IStrategoTerm[] getAllSubterms()
  {
    IStrategoTerm[] kids = new IStrategoTerm[size];
    IStrategoList l = this;
    for(int i = 0; i < size; i++, l = l.tail())
      kids[i] = l.head();
    return kids;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return new StrategoList(head, tail, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    IStrategoList a = this, b = (IStrategoList)second;
    if(a.size() != b.size())
      return false;
    while(!a.isEmpty())
    {
      if(!a.head().match(b.head()))
        return false;
      a = a.tail();
      b = b.tail();
    }
    return true;
  }

  protected void writeBody(StringBuilder out)
  {
    out.append('[');
    writeElements(out, getAllSubterms());
    out.append(']');
  }
}
