/*
 * Applies a transformation at the places a locator path selects. apath_eval_0_1 resolves the
 * locator against the input term, and transform$At$Each_1_1 receives the original term, the
 * transformation and that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
   public static at$Locator_1_1 instance = new at$Locator_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm locator) 
   { 
		context.push("atLocator_1_1");
		IStrategoTerm original = null;
		original = term;
		term = apath_eval_0_1.instance.invoke(context, term, locator);
		if(term == null) 
		{
			IStrategoTerm failedLocator = null;
			failedLocator = locator;
			// When the locator cannot be evaluated, errf_0_1 is called with the locator and
			// editor_2.const469; if it returns a term, that term takes the place of the evaluated
			// locator below.
			term = errf_0_1.instance.invoke(context, failedLocator, editor_2.const469);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		term = transform$At$Each_1_1.instance.invoke(context, original, transformation, term);
		if(term != null) 
		{
			context.popOnSuccess();
			return term;
		}
		context.popOnFailure();
		return null;
	}
}
