/*
 * Applies a strategy to each direct subterm through SRTS_all, using a lifted442 helper that
 * carries it, then applies the same strategy to the rebuilt term. Failure of either step returns
 * null, and no context frame is pushed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class e_388 extends Strategy 
{
   public static final e_388 instance = new e_388();

	
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy strategy ) 
	{
      IStrategoTerm temp;
      
      lifted442 helper = new lifted442();
      // The helper must hold the strategy before SRTS_all runs it on the children.
      helper.g_388 = strategy;
      
      temp = SRTS_all.instance.invoke(context, current, helper);
      
      if(temp != null){
         temp = strategy.invoke(context, temp);
         if(temp != null){
            return temp;
         }else{
            return null;
         }            
      }
      
      return null;
   }
}
