/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real: an integer as a real; a real stays; fails on anything else. */
public class real_0_0 extends Strategy
{
  public static final real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() == IStrategoTerm.REAL)
      return current;
    if(current.getTermType() != IStrategoTerm.INT)
      return null;
    return context.getFactory().makeReal(((IStrategoInt)current).intValue());
  }
}
