/*
 * Finds the terms a locator selects in a model with apath_eval_0_1, then removes all of them from
 * the original model through remove$All$From$Model_0_1.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
   public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm locator) 
   {
      context.push("removeAtLocator_0_1");
      IStrategoTerm term = null;
      IStrategoTerm original = null;
      original = model;

      term = apath_eval_0_1.instance.invoke(context, model, locator);

      // When evaluation fails, errf_0_1 is called with the locator and detect.const29. If it
      // returns a term, that term is used as the list of items to remove; otherwise the strategy
      // fails.
      if (term == null) {
      IStrategoTerm failedLocator = null;
      failedLocator = locator;
      term = errf_0_1.instance.invoke(context, failedLocator, detect.const29);
      if (term == null) {
      context.popOnFailure();
      return null;
      }
      }

      // original holds the unmodified model, because term now holds the evaluation result.
      term = remove$All$From$Model_0_1.instance.invoke(context, term, original);

      if (term != null) {
      context.popOnSuccess();
      return term;
      } else {
      context.popOnFailure();
      return null;
      }

   }
}
