/*
 * Appends a step to the end of a right-nested Step(step, tail) chain. For a Step input it recurses
 * into the tail and rebuilds Step(step1, extended tail). Any other term becomes Step(term, step),
 * which ends the chain. Example: Step(a, b) with step s becomes Step(a, Step(b, s)).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{

  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

	
		public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm step) 
	{   
		IStrategoTerm result;
      IStrategoTerm step1, tail1;
      ITermFactory factory = context.getFactory();
      context.push("extendAPathExpr_0_1");
      IStrategoTerm collect_term = current;

      if (current.getTermType() == IStrategoTerm.APPL &&  detect._consStep_2 == ((IStrategoAppl) current).getConstructor())
      {
         step1 = current.getSubterm(0);
         tail1 = current.getSubterm(1);
         
         result = this.invoke(context, tail1, step);
         
         if(result != null){
            result = factory.makeAppl(detect._consStep_2, step1, result);
            context.popOnSuccess();
            return result;
         }

            
      }
      
      current = collect_term;

			// A Step can only reach this point when extending its tail failed. In that case the
			// whole call fails instead of wrapping the Step as a leaf.
			if (current.getTermType() == IStrategoTerm.APPL &&  detect._consStep_2 == ((IStrategoAppl) current).getConstructor()){
            context.popOnFailure();
            return null;
      }else{
            
              result = factory.makeAppl(detect._consStep_2, current, step);  
            context.popOnSuccess();
            return result;
                
         }

	}

}
