/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** bottomup(s) = all(bottomup(s)); s */
public class bottomup_1_0 extends Strategy
{
  public static final bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    Strategy self = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t)
      {
        return bottomup_1_0.this.invoke(c, t, s);
      }
    };
    current = SRTS_all.instance.invoke(context, current, self);
    return current == null ? null : s.invoke(context, current);
  }
}
