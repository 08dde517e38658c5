/*
 * Forwards the current pair to derive-Transformation-Id, with the value held in y_214 as its only
 * term argument.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Id(|y_214) on the pair. */
final class lifted446 extends Strategy
{
  TermReference y_214;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The value of y_214 is read only when invoke runs, so it must already be bound.
    return derive$Transformation$Id_0_1.instance.invoke(context, term, y_214.value);
  }
}
