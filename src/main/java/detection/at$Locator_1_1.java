/*
 * Evaluates the locator against the current term with apath_eval_0_1. It then hands the subject,
 * the transformation strategy and the evaluation result to transform$At$Each_1_1 and returns that
 * call's result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm locator)
  {
    context.push("atLocator_1_1");
    
    IStrategoTerm subject = null;
    // The subject is saved first because the evaluation replaces term.
    subject = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    {
      // Report the locator that could not be evaluated
      IStrategoTerm failedLocator = null;
      failedLocator = locator;
      // On a failed evaluation, errf_0_1 is called with the locator and detect.const29. If it
      // returns a term, that term takes the place of the evaluation result; if it returns null,
      // the strategy fails.
      term = errf_0_1.instance.invoke(context, failedLocator, detect.const29);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    term = transform$At$Each_1_1.instance.invoke(context, subject, transformation, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
