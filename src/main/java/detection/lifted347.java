/*
 * Collects, via collect_all, the results of evaluating strategy on the term and on the nodes below
 * it; fails when collect_all fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

@SuppressWarnings("all")
final class lifted347 extends Strategy 
{ 

	TermReference strategy;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		IStrategoTerm result;
	// The wrapper is given this closure's own TermReference, so both see the same binding.
	EvalCollected348 sw348 = new EvalCollected348();
	sw348.strategy = strategy;
	result = collect_all_1_0.instance.invoke(context, term, sw348);
	if (result == null)
	{ 
		return null;
	} else 
	{ 
		return result;
	}
	}
}
