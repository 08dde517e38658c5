/*
 * Returns the usage text const32 whatever the current term; main prints it in its help output as a
 * string.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The usage line of the option. */
final class lifted464 extends Strategy
{
  public static lifted464 instance = new lifted464();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const32;
  }
}
