/*
 * Evaluates the path term s1 against the input with apath_eval_0_1. It then calls
 * insert_all_before_0_2 on the original input, with s2 and the evaluation result as arguments, and
 * returns what that produces.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public add$At$Locator_0_2()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2)
  {
    IStrategoTerm subt_28 = null;
    IStrategoTerm arg_110 = null;
    context.push("addAtLocator_0_2");
    // The input is kept in subt_28 because term is overwritten by the evaluation result, and the
    // insertion needs the original input.
    subt_28 = term;
    term = subt_28;
    term = apath_eval_0_1.instance.invoke(context, term, s1);
    // When evaluation fails, errf_0_1 is called on s1 with detect.const29. Its non-null result
    // takes the place of the evaluation result. Only a null from errf_0_1 aborts before the
    // insertion.
    if(term == null)
    {
      arg_110 = s1;
      term = errf_0_1.instance.invoke(context, arg_110, detect.const29);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = insert_all_before_0_2.instance.invoke(context, subt_28, s2, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
