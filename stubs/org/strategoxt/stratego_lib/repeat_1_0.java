/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** repeat(s): apply s until it fails; never fails. */
public class repeat_1_0 extends Strategy
{
  public static final repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm next;
    while((next = s.invoke(context, current)) != null)
      current = next;
    return current;
  }
}
