/*
 * Maps lifted866 over the input list, so each element goes through remove$Inverse$Properties$T_0_1
 * with the value in w_419. One failing element fails the whole map with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted865 extends Strategy 
{ 
  TermReference w_419;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_2_0 = null;
    lifted866 s_2_0 = new lifted866();
    // The reference itself is handed over, and its value is read when each element is processed.
    s_2_0.g_1_0 = w_419;
    t_2_0 = term;
    term = map_1_0.instance.invoke(context, t_2_0, s_2_0);
    if (term == null) return null;
    return term;
  }
}
