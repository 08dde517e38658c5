/*
 * Applies lifted469 to the current term and then, top-down, to each of its subterms through
 * topdown_1_0. The rewritten term is returned, and if the rule fails anywhere the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weights_0_0 extends Strategy 
{ 
   public static remove$Weights_0_0 instance = new remove$Weights_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current) 
   {
      context.push("removeWeights_0_0");

      lifted469 rule = lifted469.instance;

      // Each node is rewritten before its children are visited, so the traversal descends into the
      // rewritten result.
      IStrategoTerm term = topdown_1_0.instance.invoke(context, current, rule);

      if (term == null) {
      context.popOnFailure();
      return null;
      }

      context.popOnSuccess();
      return term;
   }
}
