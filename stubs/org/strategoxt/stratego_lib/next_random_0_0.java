/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.Random;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** next-random: the next number, 0 or more, of a pseudo-random sequence; the current term is ignored. */
public class next_random_0_0 extends Strategy
{
  public static final next_random_0_0 instance = new next_random_0_0();

  private static final Random random = new Random();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeInt(random.nextInt(Integer.MAX_VALUE));
  }
}
