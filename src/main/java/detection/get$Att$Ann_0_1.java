/*
 * Looks up an attribute by name in an attribute structure. For an Att node with three children, it
 * first recursively searches the third child. For a non-empty list, it rebuilds the list with
 * checkListTail and uses getfirst_1_0 with a lifted194 helper that carries the name, returning the
 * first element result that succeeds. An Att whose nested search fails ends in failure, because it
 * is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{
   public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

	
		public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name) 
	{  
      IStrategoTerm temp;
      
      ITermFactory factory = context.getFactory();
      // The name is wrapped in a TermReference so that lifted194 can read it through its k_302
      // field.
      TermReference nameRef = new TermReference(name);
      

      
		context.push("getAttAnn_0_1");
		
			IStrategoTerm collect_term= current;
			
			if (current.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) current).getConstructor()){
				{ 
						
					
					IStrategoTerm third = collect_term.getSubterm(2);
					
					
					temp = this.invoke(context, third, nameRef.value);
					if (temp != null)			
						{
							context.popOnSuccess();
							return temp;
						}

				}
				
			}
			
			
			current = collect_term;
			IStrategoTerm smallamount;
			IStrategoTerm head, tail;
      
      
			collect_term = current;
			
			
			if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()){
				{{
						
					
						head = ((IStrategoList)collect_term).head();
						
					
				
						
						tail = ((IStrategoList)collect_term).tail();
						
						
						// A null from checkListTail means the tail is not usable as a list, and
						// the call fails.
						IStrategoList tailList = Term.checkListTail(tail);
					
		
					if (tailList == null) 
					{
				
						context.popOnFailure();
						return null;
				
					} 
			
					IStrategoTerm sol = factory.makeListCons(head, tailList);
         
         
					
					
					lifted194 helper = new lifted194();
					helper.k_302 = nameRef;
					
					smallamount = sol;
					// getfirst_1_0 yields the first successful helper result over the elements.
					// null means no element matched the name.
					smallamount = getfirst_1_0.instance.invoke(context, smallamount, helper);
					
					
					if (smallamount == null)
					{
						context.popOnFailure();
						return null;
					} 
				
				
				
				current = smallamount;
				context.popOnSuccess();
				return current;
			
		}}}

			
			
			context.popOnFailure();
         return null;		
		
		
	
   }

	
}
