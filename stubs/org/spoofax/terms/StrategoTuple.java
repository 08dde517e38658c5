/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;

public class StrategoTuple extends StrategoTerm implements IStrategoTuple
{
  private final IStrategoTerm[] kids;

  StrategoTuple(IStrategoTerm[] kids, IStrategoList annotations)
  {
    super(annotations);
    this.kids = kids;
  }

  public int getTermType()
  {
    return TUPLE;
  }

  public int size()
  {
    return kids.length;
  }

  @Override
  public int getSubtermCount()
  {
    return kids.length;
  }

  @Override
  public IStrategoTerm getSubterm(int index)
  {
    return kids[index];
  }

  @Override
  public IStrategoTerm[] getAllSubterms()
  {
    return kids.clone();
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return new StrategoTuple(kids, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    if(second.getSubtermCount() != kids.length)
      return false;
    for(int i = 0; i < kids.length; i++)
      if(!kids[i].match(second.getSubterm(i)))
        return false;
    return true;
  }

  protected void writeBody(StringBuilder out)
  {
    out.append('(');
    writeElements(out, kids);
    out.append(')');
  }
}
