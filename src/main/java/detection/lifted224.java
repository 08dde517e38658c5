/*
 * Closure that evaluates the captured strategy with eval_0_1 on the captured currentTerm and
 * ignores the term it is invoked on; it fails when strategy is unbound or evaluation fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
class lifted224 extends Strategy 
{ 

	TermReference strategy;
	TermReference currentTerm;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		if (strategy.value != null)
		{ IStrategoTerm result;
	result = eval_0_1.instance.invoke(context, strategy.value, currentTerm.value);
	if (result != null) return result;  
		}

		return null;
	}
}
