/*
 * Runs the Stratego library's try_1_0 on the input with a lifted459 that holds s1 in v_221 and
 * u_ref, wrapped in a TermReference, in u_221. Because try keeps the input when its argument
 * strategy fails, invoke yields either lifted459's result or the unchanged input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public add$If$Successful_1_1()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm u_ref)
  {
    IStrategoTerm arg_223 = null;
    TermReference uRef = new TermReference(u_ref);
    context.push("addIfSuccessful_1_1");
    arg_223 = term;
    lifted459 s2_1 = new lifted459();
    s2_1.v_221 = s1;
    s2_1.u_221 = uRef;
    term = try_1_0.instance.invoke(context, arg_223, s2_1);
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
