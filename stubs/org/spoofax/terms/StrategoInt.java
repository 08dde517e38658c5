/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class StrategoInt extends StrategoTerm implements IStrategoInt
{
  private final int value;

  StrategoInt(int value, IStrategoList annotations)
  {
    super(annotations);
    this.value = value;
  }

  public int intValue()
  {
    return value;
  }

  public int getTermType()
  {
    return INT;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return new StrategoInt(value, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    return value == ((IStrategoInt)second).intValue();
  }

  @Override
  public int hashCode()
  {
    return value;
  }

  protected void writeBody(StringBuilder out)
  {
    out.append(value);
  }
}
