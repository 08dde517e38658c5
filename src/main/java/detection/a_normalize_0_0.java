/*
 * Delegates completely to e_388, passing f_388 as its strategy argument, and returns that call's
 * result, or null if it fails, inside an a_normalize_0_0 context frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class a_normalize_0_0 extends Strategy
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  public a_normalize_0_0()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = e_388.instance.invoke(context, term, f_388.instance);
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
