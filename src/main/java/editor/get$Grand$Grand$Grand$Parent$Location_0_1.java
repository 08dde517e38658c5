/*
 * Resolves the location four path steps above the one named by path. The path is passed through
 * remove$Last$Step_0_0 four times, and the shortened path is given with the original tree to
 * get$Location_0_1. A null from any call makes the attempt fail. The same sequence is then run
 * once more from the saved input. If that second attempt also fails, the frame is popped as a
 * failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  /**
   * term is the tree the path is resolved in. It is saved in tmp_2_0 because term is reused to
   * hold the shortened path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    // The pushed frame names this strategy in stack traces, and each return below pops it exactly
    // once, with popOnSuccess or popOnFailure.
    context.push("getGrandGrandGrandParentLocation_0_1");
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
          term = remove$Last$Step_0_0.instance.invoke(context, tmp_4_1);
          if(term != null)
          {
            IStrategoTerm tmp_5_1 = term;
            // The lookup runs only after all four removals succeed, and it uses the saved tree,
            // not the path-valued term.
            term = get$Location_0_1.instance.invoke(context, tmp_2_0, tmp_5_1);
            if(term != null)
            {
              result = term;
            }
          }
        }
      }
    }
             
    if(result == null) 
    {
      // term must be restored from tmp_1_0, because after the first attempt it holds a path or
      // null.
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
            term = remove$Last$Step_0_0.instance.invoke(context, tmp_4_1_f);
            if(term != null)
            {
              IStrategoTerm tmp_5_1_f = term;
              term = get$Location_0_1.instance.invoke(context, tmp_2_0_f, tmp_5_1_f);
              if(term != null)
              {
                result = term;
              }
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
