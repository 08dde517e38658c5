/*
 * Calls desugar_m3_sub_apath_0_1 on the current term with the value of w_336 as its term argument
 * and passes on its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** desugar-m3-sub-apath(|m3) on one location, with the address-annotated model. */
final class lifted730 extends Strategy
{
  /**
   * Has to be bound before invoke, which reads its value on each call.
   */
  TermReference w_336;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, w_336.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
