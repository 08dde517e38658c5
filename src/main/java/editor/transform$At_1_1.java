/*
 * Applies sa at position pos by running a topdown traversal over term with a lifted1013 rule that
 * carries both values.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sa, IStrategoTerm pos)
  {  
    lifted1013 rule = null;
    // pos is wrapped in a TermReference and stored with sa on a fresh rule object, so each call's
    // traversal sees its own arguments.
    TermReference position = new TermReference(pos);
    context.push("transformAt_1_1");
    rule=new lifted1013();
    rule.c_533=sa;
    rule.b_533=position;
    term=(topdown_1_0.instance.invoke(context,term,rule));
    // A failing traversal fails this strategy; otherwise the rewritten term is returned.
    if(term==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
