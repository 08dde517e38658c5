/*
 * Runs chop$A$Path_0_0 on the current term and returns its result, or the input unchanged when it
 * fails, so callers always get a term back.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(chop-APath) on one node. */
final class lifted162 extends Strategy
{
  public static lifted162 instance = new lifted162();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = chop$A$Path_0_0.instance.invoke(context, term);
    return result == null ? term : result;
  }
}
