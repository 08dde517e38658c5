/*
 * Applies execute$Update_0_1 to a pair with its elements swapped: the second element becomes the
 * current term and the first is passed as the term argument. It tries this five times in the same
 * way, restoring the input each time, and fails if the input is not a 2-tuple or the last try
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 

  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("coneyorBasedUpdate_0_0");
    // Each alternative matches a 2-tuple and runs the update with swapped arguments
    IStrategoTerm tmp_1 = term;
    IStrategoTerm r_199 = null;
    IStrategoTerm t_199 = null;
    // The type and arity test guards getSubterm; any other term skips to the next attempt.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      r_199 = term.getSubterm(0);
      t_199 = term.getSubterm(1);
      // Example: for ("a", "b"), "b" is the current term and "a" the argument.
      term = execute$Update_0_1.instance.invoke(context, t_199, r_199);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    // A failed call leaves term null, so the saved input is put back before the next match.
    term = tmp_1;
    IStrategoTerm tmp_2 = term;
    IStrategoTerm p_199 = null;
    IStrategoTerm q_199 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      p_199 = term.getSubterm(0);
      q_199 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, q_199, p_199);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    term = tmp_2;
    IStrategoTerm tmp_3 = term;
    IStrategoTerm n_199 = null;
    IStrategoTerm o_199 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      n_199 = term.getSubterm(0);
      o_199 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, o_199, n_199);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    term = tmp_3;
    IStrategoTerm tmp_4 = term;
    IStrategoTerm l_199 = null;
    IStrategoTerm m_199 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      l_199 = term.getSubterm(0);
      m_199 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, m_199, l_199);
      if(term != null) { context.popOnSuccess(); return term; }
    }
    term = tmp_4;
    IStrategoTerm i_199 = null;
    IStrategoTerm k_199 = null;
    // The last attempt inverts the test, so a mismatch fails at once and pops the frame.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure(); return null;
    }
    i_199 = term.getSubterm(0);
    k_199 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, k_199, i_199);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return term;
  }
}
