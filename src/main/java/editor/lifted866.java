/*
 * Calls remove$Inverse$Properties$T_0_1 on the term with the current value of g_1_0 as its term
 * argument. g_1_0 must be assigned before invoke, as lifted865 does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted866 extends Strategy 
{ 
  TermReference g_1_0;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, g_1_0.value);
    if (term == null) return null;
    return term;
  }
}
