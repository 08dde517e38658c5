/*
 * Removes an item from a model by running lifted153 over every subterm with topdown_1_0, which
 * fails as soon as the rule fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
   public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm model, final IStrategoTerm item) 
   {
      // The item reaches lifted153 inside a TermReference held in its m_76 field, since the rule
      // object takes no call argument for it.
      final TermReference m_76 = new TermReference(item);
      context.push("removeFromModel_0_1");

      lifted153 lifted = new lifted153();
      lifted.m_76 = m_76;

      IStrategoTerm term = topdown_1_0.instance.invoke(context, model, lifted);

      if (term == null) {
      context.popOnFailure();
      return null;
      }

      context.popOnSuccess();
      return term;
   }
}
