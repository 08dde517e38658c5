/*
 * Ignores the input term. It sets the weight bound from weight_bound, prints that bound through
 * debug_1_0 with lifted468, and then derives a transformation from the pair (x, y) with
 * derive$Transformation_0_0. The bound is set before the derivation runs, and a failure at any
 * step fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 

	public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x, IStrategoTerm y, IStrategoTerm weight_bound)
	{
		ITermFactory factory = context.getFactory();
		context.push("weighedDT_0_3");
		term = set$Weight$Bound_0_0.instance.invoke(context, weight_bound);
		if(term != null) {
			// debug_1_0 receives weight_bound itself, not the result returned by
			// set$Weight$Bound_0_0.
			term = debug_1_0.instance.invoke(context, weight_bound, lifted468.instance);
		}

		if(term != null) {
			term = factory.makeTuple(x, y);
			term = derive$Transformation_0_0.instance.invoke(context, term);
		}

		if(term == null) {
			context.popOnFailure();
			return null;
		}

		context.popOnSuccess();
		return term;
	}
}
