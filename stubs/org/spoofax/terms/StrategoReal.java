/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class StrategoReal extends StrategoTerm implements IStrategoReal
{
  private final double value;

  StrategoReal(double value, IStrategoList annotations)
  {
    super(annotations);
    this.value = value;
  }

  public double realValue()
  {
    return value;
  }

  public int getTermType()
  {
    return REAL;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return new StrategoReal(value, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    return value == ((IStrategoReal)second).realValue();
  }

  @Override
  public int hashCode()
  {
    return Double.hashCode(value);
  }

  protected void writeBody(StringBuilder out)
  {
    out.append(value);
  }
}
