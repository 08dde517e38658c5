/*
 * Runs a topdown traversal with lifted1010.instance over the term, then passes the traversal's
 * output to transform_0_1 with the store. Both steps must succeed, and transform_0_1 only sees the
 * already rewritten term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm store)
  {  
    context.push("transformForDetection_0_1");
    term=(topdown_1_0.instance.invoke(context,term,lifted1010.instance));
    if(term!=null)
    {
      term=(transform_0_1.instance.invoke(context,term,store));
      if(term!=null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
