/*
 * Resolves the location two path steps above the one named by path. remove$Last$Step_0_0 shortens
 * the path twice, and get$Location_0_1 evaluates it in the original tree. On failure the same
 * steps are run once more, and if they fail again the frame is popped as a failure and null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
  
    // The tree is saved here because the next line overwrites term with the shortened path.
    tmp_2_0 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    {
      IStrategoTerm tmp_2_1 = term;
      term = remove$Last$Step_0_0.instance.invoke(context, tmp_2_1);
      if(term != null)
      {
        IStrategoTerm tmp_3_1 = term;
        // This call receives the saved tree, not term, which holds the path at this point.
        term = get$Location_0_1.instance.invoke(context, tmp_2_0, tmp_3_1);
        if(term != null)
        {
          result = term;
        }
      }
    }
             
    if(result == null) 
    {
      // term is reset to the input, because the first attempt left a path or null in it.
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
          term = get$Location_0_1.instance.invoke(context, tmp_2_0_f, tmp_3_1_f);
          if(term != null)
          {
            result = term;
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
