/*
 * Evaluates a locator path against the model with apath_eval_0_1, then removes each resulting
 * element from that same model through remove$All$From$Model_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
   public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
   {
      context.push("removeAtLocator_0_1");
      IStrategoTerm model = null;
      IStrategoTerm failedLocator = null;
      model = term;
      term = apath_eval_0_1.instance.invoke(context, term, locator);
      // If the path cannot be evaluated, errf_0_1 gets the locator and editor_2.const469; only its
      // result, if there is one, is used as the list to remove.
      if(term==null)
      {
         failedLocator = locator;
         term = errf_0_1.instance.invoke(context, failedLocator, editor_2.const469);
         if(term==null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
      if(term!=null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }
}
