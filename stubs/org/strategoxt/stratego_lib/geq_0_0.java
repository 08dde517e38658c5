/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y): succeeds, leaving the pair, when x >= y. */
public class geq_0_0 extends Strategy
{
  public static final geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
    int ta = a.getTermType(), tb = b.getTermType();
    if(ta != IStrategoTerm.INT && ta != IStrategoTerm.REAL || tb != IStrategoTerm.INT && tb != IStrategoTerm.REAL)
      return null;
    return value(a) >= value(b) ? current : null;
  }

  private static double value(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : ((IStrategoReal)t).realValue();
  }
}
