/*
 * Applies lifted87 to the current term and then, top-down, to every subterm through topdown_1_0.
 * The rewritten term is returned, and a failure of the rule at any node fails the strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ 
   public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current) 
   {
      context.push("removeWeightAnnos_0_0");

      lifted87 rule = lifted87.instance;

      // topdown_1_0 rewrites a node before visiting its children, so it is the children of the
      // rewritten node that are traversed.
      IStrategoTerm term = topdown_1_0.instance.invoke(context, current, rule);

      if (term == null) {
      context.popOnFailure();
      return null;
      }

      context.popOnSuccess();
      return term;
   }
}
