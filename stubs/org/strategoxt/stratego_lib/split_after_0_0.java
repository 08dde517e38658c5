/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split-after: (s, sep) -> (the text up to and including the first sep, the rest); fails when sep does not occur. */
public class split_after_0_0 extends Strategy
{
  public static final split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return split_before_0_0.split(context, current, true);
  }
}
