/*
 * Ignores its input and returns the shared string constant detect.const2, so it never fails and
 * builds no new term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message of add-Att. */
final class lifted196 extends Strategy
{
  public static lifted196 instance = new lifted196();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const2;
  }
}
