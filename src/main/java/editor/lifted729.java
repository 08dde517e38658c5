/*
 * Calls sugar_m3_sub_apath_0_1 on the current term with the value of f_673 as its term argument
 * and passes on its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** sugar-m3-sub-apath(|m3) on one location. */
final class lifted729 extends Strategy
{
  /**
   * Has to be bound before invoke, which reads its value on each call.
   */
  TermReference f_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = sugar_m3_sub_apath_0_1.instance.invoke(context, term, f_673.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
