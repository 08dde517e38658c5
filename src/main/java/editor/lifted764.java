/*
 * Closure built by lifted763. It calls resolve$Implicit$Attribute$Reference_0_4 on the current
 * term with the values of t_356, q_356, r_356 and m_673, in that order, and fails when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted764 extends Strategy 
{ 
  TermReference t_356;
  TermReference q_356;
  TermReference r_356;
  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, t_356.value, q_356.value, r_356.value, m_673.value);
    if(term == null) return null;
    return term;
  }
}
