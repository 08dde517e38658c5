/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, xs) -> the i-th element of xs, counting from 1; fails when out of range. */
public class index_0_0 extends Strategy
{
  public static final index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm i = current.getSubterm(0), xs = current.getSubterm(1);
    if(i.getTermType() != IStrategoTerm.INT || xs.getTermType() != IStrategoTerm.LIST)
      return null;
    int n = ((IStrategoInt)i).intValue();
    return n >= 1 && n <= xs.getSubtermCount() ? xs.getSubterm(n - 1) : null;
  }
}
