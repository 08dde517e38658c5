/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x / y as a real, integers taken as reals. */
public class divr_0_0 extends Strategy
{
  public static final divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, null, (x, y) -> x / y);
  }
}
