/*
 * Resolves the location three path steps above the one named by path. remove$Last$Step_0_0
 * shortens the path three times, and get$Location_0_1 evaluates the result in the original tree.
 * If any call yields null, the same steps are repeated once from the saved input. A second failure
 * pops the frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  /**
   * The tree argument is kept in tmp_2_0, because term is overwritten with each shortened path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
  
    tmp_2_0 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    {
      IStrategoTerm tmp_2_1 = term;
      term = remove$Last$Step_0_0.instance.invoke(context, tmp_2_1);
      if(term != null)
      {
        IStrategoTerm tmp_3_1 = term;
        term = remove$Last$Step_0_0.instance.invoke(context, tmp_3_1);
        if(term != null)
        {
          IStrategoTerm tmp_4_1 = term;
          // The location is looked up only when every removal succeeded, so a failed removal stops
          // the attempt here.
          term = get$Location_0_1.instance.invoke(context, tmp_2_0, tmp_4_1);
          if(term != null)
          {
            result = term;
          }
        }
      }
    }
             
    if(result == null) 
    {
      // The retry starts from tmp_1_0, because term holds a path or null from the first attempt.
      term = tmp_1_0;
      IStrategoTerm tmp_2_0_f = null;  
      tmp_2_0_f = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term != null)
      {
        IStrategoTerm tmp_2_1_f = term;
        term = remove$Last$Step_0_0.instance.invoke(context, tmp_2_1_f);
        if(term != null)
        {
          IStrategoTerm tmp_3_1_f = term;
          term = remove$Last$Step_0_0.instance.invoke(context, tmp_3_1_f);
          if(term != null)
          {
            IStrategoTerm tmp_4_1_f = term;
            term = get$Location_0_1.instance.invoke(context, tmp_2_0_f, tmp_4_1_f);
            if(term != null)
            {
              result = term;
            }
          }
        }
      }
      if(result == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
