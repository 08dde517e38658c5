/*
 * Calls query$Cache$Put_0_3 on the current term with the values of p_673, p_367 and o_673, in that
 * order. It returns the result or fails with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted781 extends Strategy 
{ 
  TermReference p_673;
  TermReference p_367;
  TermReference o_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = query$Cache$Put_0_3.instance.invoke(context, term, p_673.value, p_367.value, o_673.value);
    if(term == null) return null;
    return term;
  }
}
