/*
 * Reports an error through err_0_1 with the term argument t and then returns null after popping
 * its frame on failure. The value returned by err_0_1 is discarded.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{
   public static errf_0_1 instance = new errf_0_1();

	
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm  t) 
	{ 

      
      context.push("errf_0_1");
      
		current = err_0_1.instance.invoke(context, current, t);
      // reports the error and always fails
      context.popOnFailure();
      return null;
	}
}
