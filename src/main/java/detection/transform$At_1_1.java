/*
 * Applies s at the places chosen by locator. A lifted150 closure holding s and the locator is
 * handed to the library's topdown traversal, which visits each node before its children. The call
 * fails if the traversal fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 

	public static transform$At_1_1 instance = new transform$At_1_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm locator)
	{
		// The locator is wrapped in a TermReference because that is the form the closure's x_74
		// field holds.
		TermReference s_locator = new TermReference(locator);
		context.push("transformAt_1_1");
		lifted150 lifted150 = new lifted150();
		lifted150.y_74 = s;
		lifted150.x_74 = s_locator;
		term = topdown_1_0.instance.invoke(context, term, lifted150);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
