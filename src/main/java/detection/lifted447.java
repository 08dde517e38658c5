/*
 * Forwards the current pair to derive-Transformation-Cons, with the values of y_214 and z_214 as
 * term arguments in that order.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Cons(|y_214, z_214) on the pair. */
final class lifted447 extends Strategy
{
  TermReference y_214;

  TermReference z_214;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both values are read only when invoke runs, so both references must already be bound.
    return derive$Transformation$Cons_0_2.instance.invoke(context, term, y_214.value, z_214.value);
  }
}
