/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** n -> n + 1, for an integer or a real. */
public class inc_0_0 extends Strategy
{
  public static final inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() == IStrategoTerm.INT)
      return context.getFactory().makeInt(((IStrategoInt)current).intValue() + 1);
    if(current.getTermType() == IStrategoTerm.REAL)
      return context.getFactory().makeReal(((IStrategoReal)current).realValue() + 1);
    return null;
  }
}
