/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-undefine-rule(|name, key): the dynamic rule name no longer holds for key (in the innermost scope); leaves the current term. */
public class dr_undefine_rule_0_2 extends Strategy
{
  public static final dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
  {
    context.undefineRule(name, key);
    return current;
  }
}
