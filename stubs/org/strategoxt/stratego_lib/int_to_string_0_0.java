/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** int-to-string: the decimal text of an integer. */
public class int_to_string_0_0 extends Strategy
{
  public static final int_to_string_0_0 instance = new int_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.INT)
      return null;
    return context.getFactory().makeString(Integer.toString(((IStrategoInt)current).intValue()));
  }
}
