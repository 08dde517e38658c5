/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** topdown(s) = s; all(topdown(s)) */
public class topdown_1_0 extends Strategy
{
  public static final topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    current = s.invoke(context, current);
    if(current == null)
      return null;
    Strategy self = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t)
      {
        return topdown_1_0.this.invoke(c, t, s);
      }
    };
    return SRTS_all.instance.invoke(context, current, self);
  }
}
