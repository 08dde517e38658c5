/*
 * Runs try_1_0 on the current term with a lifted1176 closure that carries the strategy s and the
 * term q_0, and returns the result of that try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm q_0)
  {
    // q_0 is wrapped so that lifted1176 can read it through its q_582 field.
    final TermReference q = new TermReference(q_0);
    
    context.push("addIfSuccessful_1_1");
    
    final lifted1176 s0 = new lifted1176();
    s0.r_582 = s;
    s0.q_582 = q;
    term = try_1_0.instance.invoke(context, term, s0);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
