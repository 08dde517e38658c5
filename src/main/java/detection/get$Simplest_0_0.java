/*
 * Picks an element from a list by weight. Each element is mapped with weight_0_0, get$Highest_0_0
 * reduces the list of weights to one value, and index_0_0 uses that value as a position in the
 * original list. Any failing step, including non-list input, makes the whole call fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{
   public static get$Simplest_0_0 instance = new get$Simplest_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
      ITermFactory factory= context.getFactory();
      IStrategoTerm span;
      IStrategoTerm list;
   
		context.push("getSimplest_0_0");
		IStrategoTerm temp;
         
         
			{
				list = null;
				
				IStrategoTerm collectiveness = current;
				span = collectiveness;
				
				temp = is_list_0_0.instance.invoke(context, span);
				
				
				if (temp != null){
					{
						
						
						collectiveness = temp;
						
						// The original list is kept so that index_0_0 selects from the elements,
						// not from their weights.
						list = collectiveness;
						
						temp = collectiveness;
					
						weight_0_0 helper = weight_0_0.instance;
						
						collectiveness = map_1_0.instance.invoke(context, temp, helper);
						
						if (collectiveness != null){
							{
								
								
								temp = collectiveness;
							
								collectiveness = get$Highest_0_0.instance.invoke(context, temp);
								
								if (collectiveness != null){
									{
										
										
										 
										// index_0_0 takes a (position, list) pair, so the value
										// from get$Highest_0_0 goes first and the saved element
										// list second.
										collectiveness = factory.makeTuple(collectiveness, list);
										
										collectiveness = index_0_0.instance.invoke(context, collectiveness);
										
										if (collectiveness != null){
											{
											
											context.popOnSuccess();
											return collectiveness;
										
					}
				}
				}
				}
				}
				}
				}
				}
			}
			
								context.popOnFailure();
			return null;
		
	}
	
}
