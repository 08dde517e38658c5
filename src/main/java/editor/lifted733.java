/*
 * Applies desugar_m3_sub_apath_0_1 to the current term with m_337's value as its term argument. A
 * null result is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The path without its last step, desugared recursively. */
final class lifted733 extends Strategy
{
  TermReference m_337;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, m_337.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
