/*
 * Gets a term's weight, preferring the value from get$Weight$From$Anno_0_0 and falling back to
 * compute$Weight_0_0. It fails only when both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 

	public static weight_0_0 instance = new weight_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("weight_0_0");
		IStrategoTerm s1 = term;
		term = get$Weight$From$Anno_0_0.instance.invoke(context, s1);
		if(term == null) {
			// The fallback runs on the saved input s1, because the first attempt left term null.
			term = compute$Weight_0_0.instance.invoke(context, s1);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
