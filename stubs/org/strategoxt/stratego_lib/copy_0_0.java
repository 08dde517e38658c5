/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.Arrays;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (n, t) -> a list of n copies of t. */
public class copy_0_0 extends Strategy
{
  public static final copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2 || current.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int n = ((IStrategoInt)current.getSubterm(0)).intValue();
    if(n < 0)
      return null;
    IStrategoTerm[] copies = new IStrategoTerm[n];
    Arrays.fill(copies, current.getSubterm(1));
    return context.getFactory().makeList(copies);
  }
}
