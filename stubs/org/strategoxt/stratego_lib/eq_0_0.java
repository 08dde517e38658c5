/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** eq = ?(x, x): succeeds, leaving the pair, when both terms are equal (annotations included). */
public class eq_0_0 extends Strategy
{
  public static final eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    return current.getSubterm(0).match(current.getSubterm(1)) ? current : null;
  }
}
