/*
 * Uses the Anno congruence with _Id to keep the term itself as it is while rewriting its
 * annotations. It first tries lifted71 and, if that fails, lifted75. Both are handed the two term
 * arguments. The strategy fails only when both attempts fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
  { 
    // wrap the term arguments so the lifted strategies can read them
    TermReference r_286 = new TermReference(firstArg);
    TermReference s_286 = new TermReference(secondArg);
    context.push("create_anno_0_2");
    IStrategoTerm original = (term);
    // Each attempt gets its own lifted object, but both share the same two TermReference
    // instances.
    lifted71 parameter_1 = new lifted71();
    parameter_1.r_286 = r_286;
    parameter_1.s_286 = s_286;
    term = ($Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, parameter_1));
    if(term == null)
      {
        // The retry starts from the saved input because a failed congruence leaves term null.
        term = (original);
        lifted75 parameter_2 = new lifted75();
        parameter_2.r_286 = r_286;
        parameter_2.s_286 = s_286;
        term = ($Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, parameter_2));
        if(term == null)
          {
            context.popOnFailure();
            return null;
          }
      }
    context.popOnSuccess();
    return term;
  }
}
