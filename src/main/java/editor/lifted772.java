/*
 * Step for lifted771. It passes the current term and the values of j_355, g_355, h_355 and m_673,
 * in that order, to wrap$Attribute$Value_0_4, and fails if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted772 extends Strategy 
{ 
  TermReference j_355;
  TermReference g_355;
  TermReference h_355;
  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, j_355.value, g_355.value, h_355.value, m_673.value);
    if(term == null) return null;
    return term;
  }
}
