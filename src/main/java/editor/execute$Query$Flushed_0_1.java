/*
 * Runs one query against a ModelDatabase after flushing its pending updates, and returns a pair of
 * the query result and the flushed database. Each attempt flushes with flush$Update$Cache_0_0,
 * runs execute$Query_0_1 on the flushed term with the query w_669, and builds the pair; a failure
 * in the flush or the query is reported with const52 and ends that attempt without a pair. After
 * each failed attempt the strategy calls itself on the original database, with the parts of w_669
 * joined by concat_strings_0_0 as the new query. Five flush attempts alternate with five such
 * recursive calls, each restarting from the original term, and the strategy fails only after the
 * fifth recursive call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  /**
   * Shared instance; the recursive retries call invoke on this same object, which is possible
   * because the class keeps no per-call fields.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm w_669) {
    ITermFactory termFactory = context.getFactory();
    // Pushes the frame name; each of the two returns below pops it, popOnSuccess at the end or
    // popOnFailure after the last recursive retry.
    context.push("executeQueryFlushed_0_1");
    IStrategoTerm input = term;
    IStrategoTerm v_209 = null;
    IStrategoTerm w_209 = null;
    IStrategoTerm x_209 = null;
    IStrategoTerm a_210 = null;
    // v_209 keeps the input term so the flush is given the database even after term has been
    // tested and reassigned.
    v_209 = term;
    l1:
    {
      l2:
      {
        // Flush pending updates, then run the query; the result is (queryResult, flushedDatabase)
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          a_210 = term;
          IStrategoTerm beforeFlush = term;
          // The flush is given v_209, the same term that just matched ModelDatabase, and its
          // result replaces term for the query step.
          term = flush$Update$Cache_0_0.instance.invoke(context, v_209);
          l3:
          {
            if(term != null)
            {
              w_209 = term;
              // The query runs on the flushed database w_209 rather than on the input, so it sees
              // the database as the flush returned it.
              term = execute$Query_0_1.instance.invoke(context, term, w_669);
              if(term != null)
              {
                x_209 = term;
                break l3;
              }
            }
            // Reached when the flush or the query fails; the report uses the input database term,
            // and if the report call itself fails the attempt ends at l2 without a pair.
            term = beforeFlush;
            IStrategoTerm y_209 = null;
            IStrategoTerm z_209 = null;
            IStrategoTerm c_210 = null;
            y_209 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break l2;
            z_209 = term;
            c_210 = y_209;
            term = report_with_failure_0_2.instance.invoke(context, c_210, editor_2.const52, z_209);
            if(term == null)
              break l2;
          }
          term = a_210;
          // Both values are set only when the flush and the query both succeeded; after a report
          // that returns normally they are still null, so control goes on to the recursive retry.
          if(x_209 != null && w_209 != null)
          {
            // The query result comes first and the flushed database second, e.g. a flush returning
            // D2 and a query returning R give (R, D2), and break l1 skips every later attempt.
            term = termFactory.makeTuple(new IStrategoTerm[] { x_209, w_209 });
            break l1;
          }
        }
      }
      // Backtrack to the original database, since term may hold a report result or a
      // non-ModelDatabase input at this point.
      term = input;
      IStrategoTerm beforeRetry1 = term;
      IStrategoTerm r_209 = null;
      r_209 = term;
      // Retry with the query parts concatenated into one string
      term = concat_strings_0_0.instance.invoke(context, w_669);
      // The recursive call gets the original database as its term and the joined string as its
      // query; if concat_strings_0_0 fails on w_669 or the call returns null, the second flush
      // attempt runs.
      if(term == null || (term = invoke(context, r_209, term)) == null)
      {
        term = beforeRetry1;
        IStrategoTerm beforeAttempt2 = term;
        IStrategoTerm g_209 = null;
        IStrategoTerm h_209 = null;
        IStrategoTerm i_209 = null;
        IStrategoTerm l_209 = null;
        g_209 = term;
        l4:
        {
          // The second attempt repeats the flush, query and report steps of the first with its own
          // variables, starting again from the original term.
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            l_209 = term;
            IStrategoTerm beforeFlush = term;
            term = flush$Update$Cache_0_0.instance.invoke(context, g_209);
            l5:
            {
              if(term != null)
              {
                h_209 = term;
                term = execute$Query_0_1.instance.invoke(context, term, w_669);
                if(term != null)
                {
                  i_209 = term;
                  break l5;
                }
              }
              term = beforeFlush;
              IStrategoTerm j_209 = null;
              IStrategoTerm k_209 = null;
              IStrategoTerm n_209 = null;
              j_209 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break l4;
              k_209 = term;
              n_209 = j_209;
              term = report_with_failure_0_2.instance.invoke(context, n_209, editor_2.const52, k_209);
              if(term == null)
                break l4;
            }
            term = l_209;
            if(i_209 != null && h_209 != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { i_209, h_209 });
              break l1;
            }
          }
        }
        // Reset to the original term before the second recursive retry, which joins w_669 afresh.
        term = beforeAttempt2;
        IStrategoTerm beforeRetry2 = term;
        IStrategoTerm z_208 = null;
        z_208 = term;
        // Same join of w_669 as before; a string list such as ["a", "b"] becomes "ab".
        term = concat_strings_0_0.instance.invoke(context, w_669);
        if(term == null || (term = invoke(context, z_208, term)) == null)
        {
          term = beforeRetry2;
          IStrategoTerm beforeAttempt3 = term;
          IStrategoTerm o_208 = null;
          IStrategoTerm p_208 = null;
          IStrategoTerm q_208 = null;
          IStrategoTerm u_208 = null;
          o_208 = term;
          l6:
          {
            // Third flush attempt, with the same steps and the same const52 report on failure.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              u_208 = term;
              IStrategoTerm beforeFlush = term;
              term = flush$Update$Cache_0_0.instance.invoke(context, o_208);
              l7:
              {
                if(term != null)
                {
                  p_208 = term;
                  term = execute$Query_0_1.instance.invoke(context, term, w_669);
                  if(term != null)
                  {
                    q_208 = term;
                    break l7;
                  }
                }
                term = beforeFlush;
                IStrategoTerm r_208 = null;
                IStrategoTerm t_208 = null;
                IStrategoTerm w_208 = null;
                r_208 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  break l6;
                t_208 = term;
                w_208 = r_208;
                term = report_with_failure_0_2.instance.invoke(context, w_208, editor_2.const52, t_208);
                if(term == null)
                  break l6;
              }
              term = u_208;
              if(q_208 != null && p_208 != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[] { q_208, p_208 });
                break l1;
              }
            }
          }
          // Reset to the original term before the third recursive retry.
          term = beforeAttempt3;
          IStrategoTerm beforeRetry3 = term;
          IStrategoTerm j_208 = null;
          j_208 = term;
          term = concat_strings_0_0.instance.invoke(context, w_669);
          if(term == null || (term = invoke(context, j_208, term)) == null)
          {
            term = beforeRetry3;
            IStrategoTerm beforeAttempt4 = term;
            IStrategoTerm u_207 = null;
            IStrategoTerm v_207 = null;
            IStrategoTerm w_207 = null;
            IStrategoTerm z_207 = null;
            u_207 = term;
            l8:
            {
              // Fourth flush attempt, again from the original term.
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
              {
                z_207 = term;
                IStrategoTerm beforeFlush = term;
                term = flush$Update$Cache_0_0.instance.invoke(context, u_207);
                l9:
                {
                  if(term != null)
                  {
                    v_207 = term;
                    term = execute$Query_0_1.instance.invoke(context, term, w_669);
                    if(term != null)
                    {
                      w_207 = term;
                      break l9;
                    }
                  }
                  term = beforeFlush;
                  IStrategoTerm x_207 = null;
                  IStrategoTerm y_207 = null;
                  IStrategoTerm c_208 = null;
                  x_207 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                    break l8;
                  y_207 = term;
                  c_208 = x_207;
                  term = report_with_failure_0_2.instance.invoke(context, c_208, editor_2.const52, y_207);
                  if(term == null)
                    break l8;
                }
                term = z_207;
                if(w_207 != null && v_207 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] { w_207, v_207 });
                  break l1;
                }
              }
            }
            // Reset to the original term before the fourth recursive retry.
            term = beforeAttempt4;
            IStrategoTerm beforeRetry4 = term;
            IStrategoTerm p_207 = null;
            p_207 = term;
            term = concat_strings_0_0.instance.invoke(context, w_669);
            if(term == null || (term = invoke(context, p_207, term)) == null)
            {
              term = beforeRetry4;
              IStrategoTerm beforeAttempt5 = term;
              IStrategoTerm c_207 = null;
              IStrategoTerm e_207 = null;
              IStrategoTerm f_207 = null;
              IStrategoTerm k_207 = null;
              c_207 = term;
              l10:
              {
                // Fifth and last flush attempt.
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
                {
                  k_207 = term;
                  IStrategoTerm beforeFlush = term;
                  term = flush$Update$Cache_0_0.instance.invoke(context, c_207);
                  l11:
                  {
                    if(term != null)
                    {
                      e_207 = term;
                      term = execute$Query_0_1.instance.invoke(context, term, w_669);
                      if(term != null)
                      {
                        f_207 = term;
                        break l11;
                      }
                    }
                    term = beforeFlush;
                    IStrategoTerm i_207 = null;
                    IStrategoTerm j_207 = null;
                    IStrategoTerm m_207 = null;
                    i_207 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break l10;
                    j_207 = term;
                    m_207 = i_207;
                    term = report_with_failure_0_2.instance.invoke(context, m_207, editor_2.const52, j_207);
                    if(term == null)
                      break l10;
                  }
                  term = k_207;
                  if(f_207 != null && e_207 != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[] { f_207, e_207 });
                    break l1;
                  }
                }
              }
              // Reset to the original term before the fifth recursive retry, the last step of the
              // strategy.
              term = beforeAttempt5;
              IStrategoTerm x_206 = null;
              x_206 = term;
              term = concat_strings_0_0.instance.invoke(context, w_669);
              // If this last join or recursive call fails, the frame is popped as a failure and
              // null is returned.
              if(term == null || (term = invoke(context, x_206, term)) == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    // term is either a (result, flushedDatabase) pair from a break to l1 or the result of one of
    // the recursive calls.
    context.popOnSuccess();
    return term;
  }
}
