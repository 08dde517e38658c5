/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Base of all terms: annotations, structural equality, ATerm text. */
public abstract class StrategoTerm implements IStrategoTerm
{
  private static final IStrategoTerm[] NONE = new IStrategoTerm[0];

  private final IStrategoList annotations;

  protected StrategoTerm(IStrategoList annotations)
  {
    this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
  }

  public IStrategoList getAnnotations()
  {
    return annotations == null ? TermFactory.EMPTY_LIST : annotations;
  }

  public int getSubtermCount()
  {
    return 0;
  }

  public IStrategoTerm getSubterm(int index)
  {
    throw new IndexOutOfBoundsException(index);
  }

  public IStrategoTerm[] getAllSubterms()
  {
    int n = getSubtermCount();
    if(n == 0)
      return NONE;
    IStrategoTerm[] kids = new IStrategoTerm[n];
    for(int i = 0; i < n; i++)
      kids[i] = getSubterm(i);
    return kids;
  }

  /** A copy of this term with other annotations. */
  protected abstract IStrategoTerm withAnnotations(IStrategoList annotations);

  /** Equality of the term itself, children included, annotations left out. */
  protected abstract boolean matchBody(IStrategoTerm second);

  public boolean match(IStrategoTerm second)
  {
    if(this == second)
      return true;
    if(second == null || second.getTermType() != getTermType() || !matchBody(second))
      return false;
    IStrategoList mine = getAnnotations(), theirs = second.getAnnotations();
    return mine == theirs || (mine.isEmpty() ? theirs.isEmpty() : ((StrategoTerm)mine).matchBody(theirs));
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof IStrategoTerm && match((IStrategoTerm)o);
  }

  @Override
  public int hashCode()
  {
    int h = getTermType();
    for(int i = 0; i < getSubtermCount(); i++)
      h = h * 31 + getSubterm(i).hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    StringBuilder out = new StringBuilder();
    write(out);
    return out.toString();
  }

  protected abstract void writeBody(StringBuilder out);

  public void write(StringBuilder out)
  {
    writeBody(out);
    if(annotations != null)
    {
      out.append('{');
      writeElements(out, annotations.getAllSubterms());
      out.append('}');
    }
  }

  protected static void writeElements(StringBuilder out, IStrategoTerm[] kids)
  {
    for(int i = 0; i < kids.length; i++)
    {
      if(i > 0)
        out.append(',');
      writeTerm(out, kids[i]);
    }
  }

  protected static void writeTerm(StringBuilder out, IStrategoTerm term)
  {
    if(term instanceof StrategoTerm)
      ((StrategoTerm)term).write(out);
    else
      out.append(term);
  }
}
