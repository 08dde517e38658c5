/*
 * Derives a transformation between term1 and term2 by calling weighed$D$T with a series of
 * weight-bound constants and stopping at the first call that succeeds. The constants const11
 * through const15 are tried in order, and then the same five again in the same order, for ten
 * attempts at most. The input term is passed unchanged to each call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term1, IStrategoTerm term2)
  {
    IStrategoTerm result = null;
    context.push("weigh_and_derive_transformation_0_2");

    // Try decreasing weight bounds until a transformation is derived
    result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const11);
    // Each later attempt runs only while result is still null, so the first success short-circuits
    // all remaining bounds.
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const12);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const13);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const14);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const15);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const11);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const12);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const13);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const14);
    }
    if (result == null)
    {
      result = weighed$D$T_0_3.instance.invoke(context, term, term1, term2, editor_2.const15);
    }
    // result is null here only if all ten attempts failed.
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();	

    return result;
  }
}
