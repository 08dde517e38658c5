/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x mod y (sign of x, as C); integers stay integers, a real on either side gives a real; fails on integer division by zero. */
public class mod_0_0 extends Strategy
{
  public static final mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, (x, y) -> y == 0 ? null : x % y, (x, y) -> x % y);
  }
}
