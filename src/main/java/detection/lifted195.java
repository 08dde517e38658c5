/*
 * Inverts has_constructor_0_1 with r_197: the input comes back unchanged when that call fails, and
 * null is returned when it succeeds, so it filters out the matching annotations.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** not(has_constructor(|r_197)): keeps the annotations of another constructor. */
final class lifted195 extends Strategy
{
  TermReference r_197;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(has_constructor_0_1.instance.invoke(context, term, r_197.value) != null)
      return null;
    return term;
  }
}
