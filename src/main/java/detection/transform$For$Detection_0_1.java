/*
 * Prepares a tree for detection by first rewriting it top-down with lifted133. It then applies the
 * given transformation to the rewritten tree through transform_0_1.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 

	public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformation)
	{
		context.push("transformForDetection_0_1");
		// The order matters: the transformation runs on the traversal's output, not on the raw
		// input, and a failure in either step fails the call.
		term = topdown_1_0.instance.invoke(context, term, lifted133.instance);
		if(term != null) {
			term = transform_0_1.instance.invoke(context, term, transformation);
		}

		if(term == null) {
			context.popOnFailure();
			return null;
		}

		context.popOnSuccess();
		return term;
	}
}
