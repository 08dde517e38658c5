/*
 * Resolves the location one path step above the one named by path. remove$Last$Step_0_0 shortens
 * the path once, and get$Location_0_1 evaluates the shorter path in the original tree. If either
 * call fails, both steps are repeated from the saved input. A second failure pops the frame as a
 * failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    context.push("getParentLocation_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
  
    tmp_2_0 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    {
      IStrategoTerm tmp_2_1 = term;
      // The saved tree tmp_2_0 is passed here because term was overwritten by the shortened path.
      term = get$Location_0_1.instance.invoke(context, tmp_2_0, tmp_2_1);
      if(term != null)
      {
        result = term;
      }
    }
             
    if(result == null) 
    {
      // The retry must start from tmp_1_0, because term holds the shortened path or null after the
      // first attempt.
      term = tmp_1_0;
      IStrategoTerm tmp_2_0_f = null;  
      tmp_2_0_f = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term != null)
      {
        IStrategoTerm tmp_2_1_f = term;
        term = get$Location_0_1.instance.invoke(context, tmp_2_0_f, tmp_2_1_f);
        if(term != null)
        {
          result = term;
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
