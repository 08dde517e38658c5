/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-scope(s|name): s in a new scope of the dynamic rule name; what s defines in the scope is dropped when it ends. */
public class dr_scope_1_1 extends Strategy
{
  public static final dr_scope_1_1 instance = new dr_scope_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm name)
  {
    context.enterRuleScope(name);
    try
    {
      return s.invoke(context, current);
    }
    finally
    {
      context.leaveRuleScope(name);
    }
  }
}
