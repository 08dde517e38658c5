/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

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
    return Numbers.apply(context, current, (x, y) -> x + y, null);
  }
}
