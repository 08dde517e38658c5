/*
 * Computes the input term's weight with weight_0_0, then passes the pair (get$Actual$Weight_0_1,
 * weight) to the library's divr_0_0 and returns the quotient. The call fails if either step fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 

	public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm get$Actual$Weight_0_1)
	{
		ITermFactory factory = context.getFactory();
		context.push("subtractTransformationFromBound_0_1");
		IStrategoTerm s1 = term;
		term = weight_0_0.instance.invoke(context, s1);
		if(term != null) {
			// The argument order matters: the supplied weight is the dividend and the computed
			// weight is the divisor, so (6, 3) yields 2 as a real number.
			term = factory.makeTuple(get$Actual$Weight_0_1, term);
			term = divr_0_0.instance.invoke(context, term);
		}

		if(term == null) {
			context.popOnFailure();
			return null;
		}

		context.popOnSuccess();
		return term;
	}
}
