/*
 * Calls sugar_m3_sub_apath_0_1 on the current term with the value of k_337 as its term argument
 * and passes on its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The path without its last step, sugared recursively. */
final class lifted731 extends Strategy
{
  /**
   * Has to be bound before invoke, which reads its value on each call.
   */
  TermReference k_337;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = sugar_m3_sub_apath_0_1.instance.invoke(context, term, k_337.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
