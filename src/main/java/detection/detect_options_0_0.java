/*
 * Tries one option-parsing setup on the input term and, if it fails, a second setup, returning the
 * first non-null result or null. Both attempts go through $Arg$Option_3_0 with three lifted helper
 * strategies each, and the context frame pushed on entry is popped on each return path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{
   public static detect_options_0_0 instance = new detect_options_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) {		
		context.push("detect_options_0_0");
		IStrategoTerm original_term = current;
		IStrategoTerm collect_term;
		
		collect_term = $Arg$Option_3_0.instance.invoke(context, current, lifted462.instance,lifted463.instance, lifted464.instance);
		if(collect_term == null){
			// The fallback runs on the saved original_term, which is the same input the first
			// attempt received.
			collect_term = $Arg$Option_3_0.instance.invoke(context, original_term, lifted465.instance,lifted466.instance, lifted467.instance);
			if(collect_term == null){
				context.popOnFailure();
				return null;
			}else{
				context.popOnSuccess();
				return collect_term;
			}		
			
		}
		
		context.popOnSuccess();
		return collect_term;	
	}
}
