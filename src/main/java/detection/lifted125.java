/*
 * Wraps adds$Removal_0_2 as a strategy: each call passes the current term with the values held in
 * f_70 and g_70 and returns its result, null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** addsRemoval(|f_70, g_70): the partner of the head transformation. */
final class lifted125 extends Strategy
{
  TermReference f_70;

  TermReference g_70;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return adds$Removal_0_2.instance.invoke(context, term, f_70.value, g_70.value);
  }
}
