/*
 * Finds a named attribute through three fallbacks and returns the first that succeeds. The first
 * two take the input's second child via get_second_child_0_0, run SRTS_one with a helper
 * (lifted171, then lifted184) that holds the name and records a matched subterm into a fresh
 * TermReference, and return that subterm's first child. The last applies type$Atts_0_0 to the
 * input and then getfirst_1_0 with lifted189.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{
   public static get$Att_0_1 instance = new get$Att_0_1();

	
		public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name)
{ 
		IStrategoTerm temp;
		
       TermReference name1, name2;
       TermReference nameRef = new TermReference(name);

	
		context.push("getAtt_0_1");
		
			IStrategoTerm collect_term = current;
			
			// name1 starts empty. A non-null value after SRTS_one is how the helper reports the
			// subterm it matched.
			name1 = new TermReference();
			
			
			
				temp = get_second_child_0_0.instance.invoke(context, collect_term);
			
			if (temp != null){
				{{
						
					
						
					
					lifted171 helper = new lifted171();
					helper.s_300 = nameRef;
					helper.t_161 = name1;
					
					
					
					
						temp = SRTS_one.instance.invoke(context, temp,  helper);
					
					
					// Success of SRTS_one alone is not enough; the helper must also have bound
					// name1.
					if (temp != null  && name1.value != null){
						{{
                     
								
							
							
							
								// The result is the first child of the matched subterm, not the
								// rebuilt term that SRTS_one returned.
								temp = get_first_child_0_0.instance.invoke(context, name1.value);
							
							if (temp != null){
								{{
										
									
										context.popOnSuccess();
										return temp;
									
								}}
							}
						}}
					}
				}}
			}
			
			current = collect_term;
			// A fresh reference keeps any binding left by the first attempt out of the second.
			name2 = new TermReference();
			
			
			
			
            temp = get_second_child_0_0.instance.invoke(context, collect_term);
	
			if (temp != null){
				{
					
         
					
					
					lifted184 helper = new lifted184();
					helper.s_300 = nameRef;
					helper.q_161 = name2;
					
					
						temp = SRTS_one.instance.invoke(context, temp,  helper);
					
					
					if (temp != null  && name2.value != null){
						{
                     
								
								
							
								temp = get_first_child_0_0.instance.invoke(context, name2.value);
							
							if (temp != null){
								{
										
									
										context.popOnSuccess();
										return temp;
									
								}
							}
						}
					}
				}
			}
			
			current = collect_term;

			// Only this last fallback fails the call outright. The two attempts above fall through
			// on failure.
			IStrategoTerm ensue = type$Atts_0_0.instance.invoke(context, collect_term);
			
			if (ensue == null){
				{
					context.popOnFailure();
					return null;
				}
				
			}
			
			
			lifted189 helper = new lifted189();
			helper.s_300 = nameRef;
			IStrategoTerm result = ensue;
			result = getfirst_1_0.instance.invoke(context, result, helper);
			
			current = result;
			
			if (current == null)
			{
				context.popOnFailure();
				return null;
			} 
		
			
			context.popOnSuccess();
			return current;

		 }

}
