/*
 * Returns a subterm chosen through SRTS_one, trying a lifted68 helper first and a lifted69 helper
 * as the fallback. Each helper gets a fresh TermReference. An attempt counts only when SRTS_one
 * succeeds and the helper has stored a value, and that stored value is returned instead of the
 * rebuilt term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{
   public static get_first_child_0_0 instance = new get_first_child_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
      IStrategoTerm original, child, collect_term;
		context.push("get_first_child_0_0");
      
		
		collect_term = current;
		original = collect_term;
		
        TermReference name4 =	new TermReference();
					
					lifted68 helper3 = new lifted68();
					helper3.k_49 = name4;
			
				
				current = SRTS_one.instance.invoke(context, current, helper3);
			
			
			if(!(current != null  && name4.value != null)){
				{
					// The fallback starts again from the original input, not from the first
					// attempt's result.
					current = original;
					
					
                    TermReference name = 	new TermReference();
						
						lifted69 helper = new lifted69();
						helper.j_49 = name;
					
				
				
					current = SRTS_one.instance.invoke(context, current, helper);
				
					// Both attempts either failed or bound nothing, so the call fails.
					if(!(current != null  && name.value != null)){
						{
							
							context.popOnFailure();
							return null;
						}
					}
					
					
					child  = name.value;
					current = child;
					
					
				}
			} else {
				{
					child = name4.value;
					current = child;
					
				}
			}
			
			
			context.popOnSuccess();
			
			return current;
			
		}

	
}
