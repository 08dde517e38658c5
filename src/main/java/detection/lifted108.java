/*
 * Succeeds when the shared limit reference is bound and gt succeeds on the pair (limit, input),
 * and returns gt's result; an unbound limit fails at once.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted108 extends Strategy 
{
  TermReference limit;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm value = current;
    if (limit.value != null) {
      // With limit bound to 10 and input 3, gt is applied to (10, 3).
      current = termFactory.makeTuple(new IStrategoTerm[]{limit.value, value});
      current = gt_0_0.instance.invoke(context, current);
      if (current != null) {
        return current;
      }
    }
    return null;
  } 
}
