/*
 * Applies the strategy currently held in the strategy reference to the input term via eval_0_1,
 * returning its result, or null when the reference is empty or evaluation fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
class EvalCollected348 extends Strategy 
{ 

	TermReference strategy;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		IStrategoTerm currentTerm = null;
		currentTerm = term;
		// An unset reference yields null, signalling failure, instead of throwing.
		if (strategy.value != null)
		{ IStrategoTerm result;
	result = eval_0_1.instance.invoke(context, strategy.value, currentTerm);
	if (result != null) return result;  
		}

		return null;
	}
}
