/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y): succeeds, leaving the pair, when x < y. */
public class lt_0_0 extends Strategy
{
  public static final lt_0_0 instance = new lt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.compare(current, (x, y) -> x < y);
  }
}
