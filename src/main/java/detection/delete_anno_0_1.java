/*
 * Uses the Anno congruence to keep the term itself unchanged through _Id while lifted77 is applied
 * to its annotations. The single term argument reaches lifted77 through a TermReference, and the
 * strategy fails when the congruence fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg)
  { 
    // wrap the term argument so the lifted strategy can read it
    TermReference t_286 = new TermReference(firstArg);
    context.push("delete_anno_0_1");
    // A new lifted77 is made on each call, so the reference it holds belongs to this invocation
    // only.
    lifted77 parameter_1 = new lifted77();
    parameter_1.t_286 = t_286;
    term = ($Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, parameter_1));
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
  }
}
