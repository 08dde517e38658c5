/*
 * Runs simplify$A$Path$Component_0_0 on the current term and returns its result, or the input
 * unchanged when it fails, so this strategy never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(simplify-APath-Component) on one node. */
final class lifted166 extends Strategy
{
  public static lifted166 instance = new lifted166();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = simplify$A$Path$Component_0_0.instance.invoke(context, term);
    return result == null ? term : result;
  }
}
