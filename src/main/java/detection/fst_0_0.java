/*
 * Returns the first element of a non-empty list or of a two-element tuple. It fails on anything
 * else, including empty lists and tuples of any other arity.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{
   public static fst_0_0 instance = new fst_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
      IStrategoTerm stemp;
      IStrategoTerm collect_term;
      
      collect_term = current;
      
		if(collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty())
         {
            
				
            stemp =((IStrategoList)collect_term).head();
            
			
				return stemp;
			
		}

      current = collect_term;
			 
      collect_term = current;
			 
		// Examples: (x, y) yields x, and [a, b] was already handled above and yields a. (x, y, z)
		// matches neither test.
		if(collect_term.getTermType() == IStrategoTerm.TUPLE && collect_term.getSubtermCount() == 2)
         {
            
				
            stemp =collect_term.getSubterm(0);
            
			
				return stemp;
			
		}

      current = collect_term;
			 
      collect_term = current;
			 
		if(collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty())
         {
            
				
            stemp =((IStrategoList)collect_term).head();
            
			
				return stemp;
			
		}

      current = collect_term;
			 
      collect_term = current;
			 
		if(collect_term.getTermType() == IStrategoTerm.TUPLE && collect_term.getSubtermCount() == 2)
         {
            
				
            stemp =collect_term.getSubterm(0);
            
			
				return stemp;
			
		}

                  // The context frame is pushed only on this failure path, right before
                  // popOnFailure. The success returns above never push or pop.
                  context.push("fst_0_0");
			
		context.popOnFailure();
			 return null;
		
	}
}
