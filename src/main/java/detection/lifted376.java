/*
 * A non-emptiness test: evaluates strategy on the term and succeeds with the term unchanged only
 * when the evaluation succeeds with something other than an empty list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted376 extends Strategy 
{ 

	TermReference strategy;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		IStrategoTerm currentTerm = null;
		IStrategoTerm oldTerm = null;
		currentTerm = term;
		oldTerm = term;
		if (strategy.value != null)
		{ IStrategoTerm result;
	result = eval_0_1.instance.invoke(context, strategy.value, currentTerm);
	if (result != null)
	  { currentTerm = result;
	// succeed with the original term unless the result is the empty list
	if (currentTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)currentTerm).isEmpty())
	   { 
		return oldTerm;
		} }
		}

		// Fails for an unbound strategy, a failed evaluation or a result of []; a result of [a],
		// or any non-list, gives back the input.
		return null;
	}
}
