/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class StrategoConstructor extends StrategoTerm implements IStrategoConstructor
{
  private final String name;

  private final int arity;

  StrategoConstructor(String name, int arity)
  {
    super(null);
    this.name = name;
    this.arity = arity;
  }

  public String getName()
  {
    return name;
  }

  public int getArity()
  {
    return arity;
  }

  /** Constructors are not terms of the object language; they report the type of an application. */
  public int getTermType()
  {
    return 6;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return this;
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    return this == second;
  }

  @Override
  public int hashCode()
  {
    return name.hashCode() * 31 + arity;
  }

  protected void writeBody(StringBuilder out)
  {
    out.append(name).append('/').append(arity);
  }
}
