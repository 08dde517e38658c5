/*
 * Wraps removes$Addition_0_2 as a strategy: each call passes the current term with the values that
 * w_69 and x_69 hold at call time, returning its result or null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** removesAddition(|w_69, x_69): the partner of the head transformation. */
final class lifted129 extends Strategy
{
  TermReference w_69;

  TermReference x_69;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return removes$Addition_0_2.instance.invoke(context, term, w_69.value, x_69.value);
  }
}
