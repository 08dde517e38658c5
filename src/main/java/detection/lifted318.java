/*
 * Returns detect.const3 whatever the input term is, so this strategy never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The left operand of unary minus: zero. */
final class lifted318 extends Strategy
{
  /**
   * One shared instance is enough because the strategy keeps no state.
   */
  public static lifted318 instance = new lifted318();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const3;
  }
}
