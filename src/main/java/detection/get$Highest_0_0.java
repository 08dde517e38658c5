/*
 * Derives a value from a list recursively. A one-element list yields detect.const5. For longer
 * lists, the head is bound into a TermReference shared with a lifted108 helper, and map_1_0 checks
 * the tail with it. If that succeeds the result is also detect.const5; otherwise the method
 * recurses on the tail and adds detect.const5 to the recursive result with addi_0_0. Empty or
 * non-list input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{
   public static get$Highest_0_0 instance = new get$Highest_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
      IStrategoTerm lela;
      ITermFactory factory = context.getFactory();
      
      IStrategoTerm temp;
      IStrategoTerm collect_term;
      TermReference t;
      collect_term = current;
      
		context.push("getHighest_0_0");
			
		collect_term = current;
			
		// a single-element list
		if((collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty())
					&& ((collect_term = ((IStrategoList)collect_term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)collect_term).isEmpty())
         
				)
         {
               
				lela = detect.const5;
				
			
         }else{
         // The single-element test above overwrote collect_term with the tail, so it is reset to
         // the whole list here.
         collect_term = current;
			
			t = new TermReference();
			
			lifted108 helper = new lifted108();
			// helper.limit shares t, so the head bound below is the value lifted108 sees while
			// mapping the tail.
			helper.limit = t;
			
			
			if (!(collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty())){
				{ 
					context.popOnFailure();
					return null;
					
				}
			}
			
			// t was created just above and holds no value yet, so the head is bound here.
			if (t.value == null){
				{
						
						
					
						t.value = ((IStrategoList)collect_term).head();
			
					}
			} else {
				{
				
					if ( t.value != ((IStrategoList)collect_term).head() && !(t.value.match(((IStrategoList)collect_term).head())) )
					{
						context.popOnFailure();
						return null;
					}
				}
			}
					
					
					
					
					collect_term = ((IStrategoList)collect_term).tail();
			
			if (!(collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty()))
			{
					context.popOnFailure();
					return null;			
			}
			
			temp = collect_term;
			
			
			
			temp = map_1_0.instance.invoke(context, temp, helper);
			
			if (temp != null){
				{
						
					
					lela = detect.const5;			
				}
			} else {
				{
			
					// The recursion is on the non-empty tail, so each level shortens the list by
					// one until map_1_0 succeeds or one element remains.
					temp = get$Highest_0_0.instance.invoke(context, collect_term);
					
					
					if (temp == null){
						{

							context.popOnFailure();
							return null;
						}
					}
				
					// Example: if the recursion returns r, addi_0_0 sums the tuple (r,
					// detect.const5) into r plus that constant. A failing sum fails the call.
					lela = factory.makeTuple(temp, detect.const5);
					
					
					lela = addi_0_0.instance.invoke(context, lela);
					if (lela == null){
						{
							context.popOnFailure();
							return null;
						}
					}
				
		
			}
		}
		}
		
			
		current = lela;
			
			context.popOnSuccess();
			return current;
		
}
	
}
