/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class StrategoAppl extends StrategoTerm implements IStrategoAppl
{
  private final IStrategoConstructor constructor;

  private final IStrategoTerm[] kids;

  StrategoAppl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annotations)
  {
    super(annotations);
    if(kids.length != constructor.getArity())
      throw new IllegalArgumentException(constructor.getName() + " takes " + constructor.getArity() + " arguments, not " + kids.length);
    this.constructor = constructor;
    this.kids = kids;
  }

  public IStrategoConstructor getConstructor()
  {
    return constructor;
  }

  public int getTermType()
  {
    return APPL;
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
    return new StrategoAppl(constructor, kids, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    if(((IStrategoAppl)second).getConstructor() != constructor)
      return false;
    for(int i = 0; i < kids.length; i++)
      if(!kids[i].match(second.getSubterm(i)))
        return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    return super.hashCode() * 31 + constructor.hashCode();
  }

  protected void writeBody(StringBuilder out)
  {
    String name = constructor.getName();
    if(TermReader.isPlainName(name))
      out.append(name);
    else
      StrategoString.quote(out, name);
    out.append('(');
    writeElements(out, kids);
    out.append(')');
  }
}
