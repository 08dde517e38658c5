/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real-to-string: the text of a real. */
public class real_to_string_0_0 extends Strategy
{
  public static final real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.REAL)
      return null;
    return context.getFactory().makeString(Double.toString(((IStrategoReal)current).realValue()));
  }
}
