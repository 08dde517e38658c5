/*
 * Derives the transformation for one pair of arguments by passing the pair to
 * derive-Transformation.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On one pair of arguments: derive-Transformation(|g_216, a_216). */
final class lifted455 extends Strategy
{
  TermReference a_216;

  TermReference g_216;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The arguments go in the order g_216 then a_216, which is the reverse of the field order, so
    // swapping them changes the derivation.
    return derive$Transformation_0_2.instance.invoke(context, term, g_216.value, a_216.value);
  }
}
