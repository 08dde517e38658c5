/*
 * Looks up the configuration value for key t1 with get_config_0_0, passes it to
 * $Read$From$File_0_0 and returns the term that call reads. Failure of either step fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

public class get_file_parameter_0_1 extends Strategy 
{
   public static get_file_parameter_0_1 instance = new get_file_parameter_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1) 
	{		
      context.push("get_file_parameter_0_1");
      IStrategoTerm temp;
      // The incoming current term is ignored; only t1 drives the lookup.
      current = get_config_0_0.instance.invoke(context, t1);
          if(current != null){
        
          
          temp = $Read$From$File_0_0.instance.invoke(context, current);
          if(temp != null){
            context.popOnSuccess();
            return temp;
          
          }
        
         }
           
         context.popOnFailure();
         return null;
   }

}
