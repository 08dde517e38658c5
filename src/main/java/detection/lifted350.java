package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted350 extends Strategy 
{ 

	TermReference strategy;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		IStrategoTerm currentTerm = null;
		currentTerm = term;
		// The bound strategy runs on the incoming term itself. An unbound strategy or a null
		// result means failure.
		if (strategy.value != null)
		{ IStrategoTerm result;
	result = eval_0_1.instance.invoke(context, strategy.value, currentTerm);
	if (result != null) return result;  
		}

		return null;
	}
}
