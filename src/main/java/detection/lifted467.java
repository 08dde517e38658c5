/*
 * Returns the usage text const34 whatever the current term; main prints it in its help output as a
 * string.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The usage line of the option. */
final class lifted467 extends Strategy
{
  public static lifted467 instance = new lifted467();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const34;
  }
}
