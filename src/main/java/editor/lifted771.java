/*
 * Runs on$Attributes$And$Model_1_2 with a lifted772 step and the values of j_355 and m_673. It
 * returns that call's result or fails with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted771 extends Strategy 
{ 
  TermReference g_355;
  TermReference h_355;
  TermReference j_355;
  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The step shares these four references, so bindings made before it runs are visible to it.
    lifted772 wrap = new lifted772();
    wrap.j_355 = j_355;
    wrap.g_355 = g_355;
    wrap.h_355 = h_355;
    wrap.m_673 = m_673;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrap, j_355.value, m_673.value);
    if(term == null) return null;
    return term;
  }
}
