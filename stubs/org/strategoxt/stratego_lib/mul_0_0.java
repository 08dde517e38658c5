/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x * y; integers stay integers, a real on either side gives a real. */
public class mul_0_0 extends Strategy
{
  public static final mul_0_0 instance = new mul_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, (x, y) -> x * y, (x, y) -> x * y);
  }
}
