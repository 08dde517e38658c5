/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-lookup-rule(|name, key): the list of values of the dynamic rule name for key, newest first; fails when it has none. */
public class dr_lookup_rule_0_2 extends Strategy
{
  public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
  {
    return context.lookupRule(name, key);
  }
}
