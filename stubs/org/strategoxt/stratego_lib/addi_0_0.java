/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, j) -> i + j on two integers. */
public class addi_0_0 extends Strategy
{
  public static final addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
    if(a.getTermType() != IStrategoTerm.INT || b.getTermType() != IStrategoTerm.INT)
      return null;
    return context.getFactory().makeInt(((IStrategoInt)a).intValue() + ((IStrategoInt)b).intValue());
  }
}
