/*
 * Runs a list of updates against a ModelDatabase term at once and returns a database term. The
 * client route comes first: when is$Client$Database_0_0 accepts the term, execute$Sqls_0_1 runs
 * s_669 and snd_0_0 is applied to the pair it returns. Otherwise a ModelDatabase wrapping a
 * JDBCDatabase binds the four JDBCDatabase arguments, and s_669 is optimized, rendered with
 * query$To$String_0_0, filtered with lifted125 and mapped with lifted127. If neither route
 * succeeds, the client route is tried again on the original term before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_669) {
    // Pushes the frame name; each of the four returns below pops it with popOnSuccess or
    // popOnFailure.
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm input = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // The three calls short-circuit on the first null, and the JDBC route then restarts from the
    // saved input.
    if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, s_669)) == null || (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      term = input;
      IStrategoTerm retryInput = term;
      IStrategoTerm k_197 = null;
      final TermReference m_197 = new TermReference();
      final TermReference n_197 = new TermReference();
      final TermReference o_197 = new TermReference();
      final TermReference p_197 = new TermReference();
      k_197 = term;
      l1:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm database = term.getSubterm(0);
          if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor())
          {
            // Bind the JDBCDatabase arguments, or match them against earlier bindings
            if(m_197.value == null)
              m_197.value = database.getSubterm(0);
            else if(m_197.value != database.getSubterm(0) && !m_197.value.match(database.getSubterm(0)))
              break l1;
            if(n_197.value == null)
              n_197.value = database.getSubterm(1);
            else if(n_197.value != database.getSubterm(1) && !n_197.value.match(database.getSubterm(1)))
              break l1;
            if(o_197.value == null)
              o_197.value = database.getSubterm(2);
            else if(o_197.value != database.getSubterm(2) && !o_197.value.match(database.getSubterm(2)))
              break l1;
            if(p_197.value == null)
              p_197.value = database.getSubterm(3);
            else if(p_197.value != database.getSubterm(3) && !p_197.value.match(database.getSubterm(3)))
              break l1;
            // The updates come from s_669, not from the database term; beforeUpdates keeps the
            // database for the failure report.
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, s_669);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if(term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted125.instance);
                if(term != null)
                {
                  // lifted127 receives the four reference cells themselves, so each element it
                  // maps over sees the connection arguments bound in the match.
                  lifted127 runUpdate = new lifted127();
                  runUpdate.m_197 = m_197;
                  runUpdate.n_197 = n_197;
                  runUpdate.o_197 = o_197;
                  runUpdate.p_197 = p_197;
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if(term != null)
                  {
                    // The database term itself is the result
                    term = k_197;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // On a failure in the update chain, the database term, const49 and the stack frame
            // names go to report_with_failure_0_2; if that call returns normally, the database
            // term k_197 is still returned as a success.
            term = beforeUpdates;
            IStrategoTerm q_197 = null;
            IStrategoTerm r_197 = null;
            IStrategoTerm v_197 = null;
            q_197 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            {
              r_197 = term;
              v_197 = q_197;
              term = report_with_failure_0_2.instance.invoke(context, v_197, editor_2.const49, r_197);
              if(term != null)
              {
                term = k_197;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Fall back to running the updates through the client database
      term = is$Client$Database_0_0.instance.invoke(context, retryInput);
      // Only a report call that returns null leads here; snd_0_0 gets the pair whose second
      // element execute$Sqls_0_1 sets to the database it was given.
      if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, s_669)) == null || (term = snd_0_0.instance.invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
