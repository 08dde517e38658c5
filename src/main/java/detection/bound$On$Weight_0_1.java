/*
 * Works as a filter on weight. It computes the current term's weight with weight_0_0, compares
 * that weight with the bound through gt_0_0, and on success returns the original term rather than
 * a number.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

@SuppressWarnings("all")
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    
    IStrategoTerm original = null;
    
    // Saved because term is replaced first by the weight and then by the comparison result.
    original = term;
    
    // If no weight can be computed, the strategy fails without comparing.
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // Succeeds with the original term only if its weight exceeds the bound
      term = termFactory.makeTuple(term, bound);
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // gt_0_0 yields the pair it compared, so the original term is restored before returning.
        // For example, weight 5 against bound 3 succeeds and returns the input term, while weight
        // 3 against bound 3 fails because the comparison is strict.
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    
    return null;
  }
}
