/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** is-upper: succeeds on a character code 'A'..'Z'. */
public class is_upper_0_0 extends Strategy
{
  public static final is_upper_0_0 instance = new is_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)current).intValue();
    return c >= 'A' && c <= 'Z' ? current : null;
  }
}
