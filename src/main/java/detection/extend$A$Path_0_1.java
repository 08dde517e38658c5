/*
 * Extends an APath(expr) term by one step: it rewrites the inner expression with
 * extend$A$Path$Expr_0_1 and wraps the result in a new APath. Input that is not an APath fails. If
 * extending the expression fails, it collects the stack frame names and passes the original APath,
 * detect.const30 and those frames to report_with_failure_0_2. It then fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{
   public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

	
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm step) 
	{		
      IStrategoTerm input, expr, temp;
      ITermFactory factory = context.getFactory();
		context.push("extendAPath_0_1");
      input = null;
      expr = null;
      temp = null;
      
      
			if (current.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) current).getConstructor())
         {
            
				expr = current.getSubterm(0);
            

				input = current;
				temp = extend$A$Path$Expr_0_1.instance.invoke(context, expr, step);
            
            if(temp == null){
            
               temp = input;

               IStrategoTerm message = null;


               // message keeps the original APath, because temp is overwritten by the frame-name
               // primitive below.
               message = temp;

               temp = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", temp, Term.NO_STRATEGIES, Term.NO_TERMS);


               if(temp == null){
               
                  context.popOnFailure();
                  return null;
               
               }
               
               IStrategoTerm frames = temp;
               temp = message;
               
               // report_with_failure_0_2 runs on the original APath. Whether or not it returns a
               // term, this branch ends in the failure pop that follows.
               temp = report_with_failure_0_2.instance.invoke(context, temp, detect.const30, frames); 
               
               if(temp == null){

                  context.popOnFailure();
                  return null;
               }

				

			}else{
            IStrategoTerm intermediate = temp;
            temp = input;
            // intermediate holds the extended expression produced by extend$A$Path$Expr_0_1, and
            // the result wraps it in a fresh APath.
            IStrategoTerm path = factory.makeAppl(detect._consAPath_1, intermediate);
            context.popOnSuccess();
            return path;
			}

            context.popOnFailure();
            return null;

		}
		context.popOnFailure();
		return null;
	}

}
