/*
 * Applies foldr_3_0 to the input with lifted815, a lifted816 carrying the strategy argument, and
 * lifted817. If that fold fails, it retries on the original input with lifted818, a lifted819
 * carrying the same strategy, and lifted820, and it fails only when both folds fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  {
    context.push("make_set_1_0");
    {
    do { 
      IStrategoTerm make_set_1_0_term37 = term;
      lifted816 firstFold = null;
      // A fresh helper object per call holds the strategy in its field, so calls with different
      // strategies never share that field.
      firstFold = new lifted816();
      firstFold.t_674 = strategy;
      term = foldr_3_0.instance.invoke(context, term, lifted815.instance, firstFold, lifted817.instance);
      if(term == null)
      {
        // The failed first fold left null in term, so the saved input is restored for the second
        // attempt.
        term = make_set_1_0_term37;
        lifted819 secondFold = null;
        secondFold = new lifted819();
        secondFold.t_674 = strategy;
        term = foldr_3_0.instance.invoke(context, term, lifted818.instance, secondFold, lifted820.instance);
        if(term == null)
         break;
      }
      context.popOnSuccess();
      return term;
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
