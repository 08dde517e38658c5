/*
 * Delegates to $Nr$Nodes_0_0.lookup with this strategy's frame name, the rule key const475 and the
 * helper aux_$Transformation$Detection$Weight$Bound_0_1, and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Looks up the dynamic rule TransformationDetectionWeightBound (editor_2.const475) and returns its value. */
public class get$Weight$Bound_0_0 extends Strategy
{
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return $Nr$Nodes_0_0.lookup(context, term, "getWeightBound_0_0", editor_2.const475, aux_$Transformation$Detection$Weight$Bound_0_1.instance);
  }
}
