/*
 * Removes the weight annotation from one node wherever remove-Weight-Anno applies.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(remove-Weight-Anno) on one node. */
final class lifted469 extends Strategy
{
  public static lifted469 instance = new lifted469();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = remove$Weight$Anno_0_0.instance.invoke(context, term);
    // A failed removal returns the node unchanged, so a traversal using this step does not fail on
    // nodes without a weight.
    return result == null ? term : result;
  }
}
