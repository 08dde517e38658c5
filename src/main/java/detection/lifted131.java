/*
 * Wraps adds$Removal_0_2 as a strategy: each call passes the current term with the values held in
 * p_69 and q_69 and returns its result, null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** addsRemoval(|p_69, q_69): the partner of the head transformation. */
final class lifted131 extends Strategy
{
  TermReference p_69;

  TermReference q_69;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return adds$Removal_0_2.instance.invoke(context, term, p_69.value, q_69.value);
  }
}
