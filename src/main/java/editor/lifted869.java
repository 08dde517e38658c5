/*
 * Keeps, in order, only the list elements for which lifted870 succeeds, using filter_1_0.
 * lifted870 gets the references y_419 and x_419.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted869 extends Strategy 
{ 
  TermReference y_419;
  TermReference x_419;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_2_0 = null;
    lifted870 s_2_0 = new lifted870();
    // The order matters: y_419 becomes g_1_0 and x_419 becomes g_1_1, which lifted870 passes as
    // the first and second term arguments.
    s_2_0.g_1_0 = y_419;
    s_2_0.g_1_1 = x_419;
    t_2_0 = term;
    term = filter_1_0.instance.invoke(context, t_2_0, s_2_0);
    if (term == null) return null;
    return term;
  }
}
