/*
 * Reads the stored weight bound by invoking $Transformation$Detection$Weight$Bound_0_0 on the
 * input, failing with null when that strategy gives no result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The weight bound that set-Weight-Bound stored in the dynamic rule TransformationDetectionWeightBound. */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    // The failure path pops the frame pushed above, so the trace stack stays balanced on both
    // outcomes.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
