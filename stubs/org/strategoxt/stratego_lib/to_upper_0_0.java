/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** to-upper: the upper-case character code of a lower-case one; other codes stay; fails on non-characters. */
public class to_upper_0_0 extends Strategy
{
  public static final to_upper_0_0 instance = new to_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)current).intValue();
    return c >= 'a' && c <= 'z' ? context.getFactory().makeInt(c - 32) : current;
  }
}
