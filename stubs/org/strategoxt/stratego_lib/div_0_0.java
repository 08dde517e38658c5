/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x / y; integer division (fails on 0) for two integers, else real division. */
public class div_0_0 extends Strategy
{
  public static final div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, (x, y) -> y == 0 ? null : x / y, (x, y) -> x / y);
  }
}
