/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-set-rule(|name, key, value): the dynamic rule name maps key to value alone from now on; leaves the current term. */
public class dr_set_rule_0_3 extends Strategy
{
  public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    context.setRule(name, key, value);
    return current;
  }
}
