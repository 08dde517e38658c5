/*
 * Computes an integer power by recursion on the exponent, using the library eq, subt and mul
 * strategies; a null from any of them makes the whole call fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/** The current term (the base) raised to the int exponent exp: 1 for exp 0, else base * base^(exp - 1). */
public class power_0_1 extends Strategy
{
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exp)
  {
    context.push("power_0_1");
    // The base is saved because term is reused first for the reduced exponent and then for the
    // partial product.
    IStrategoTerm base = term;
    // eq returns null when the two differ, so a non-matching exponent falls through to the
    // recursive case.
    if(eq_0_0.instance.invoke(context, context.getFactory().makeTuple(detect.const3, exp)) != null)
    {
      context.popOnSuccess();
      return detect.const5;
    }
    term = subt_0_0.instance.invoke(context, context.getFactory().makeTuple(exp, detect.const5));
    if(term != null)
      term = invoke(context, base, term);
    if(term != null)
      term = mul_0_0.instance.invoke(context, context.getFactory().makeTuple(base, term));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
