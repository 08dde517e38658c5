/*
 * Runs a list of queries through an external process for a ModelDatabase wrapping a
 * ClientDatabase, returning a pair of the processed output and the input database term. A query
 * list equal to constNil0 short-circuits to (constNil0, database). Otherwise the queries are
 * optimized, rendered by query$To$String_0_0, passed with const443 to interleave_0_1 and joined
 * into one text; that text is written to one cached temp file, lifted947 runs through
 * fork_and_wait_1_0 with the bound database arguments and both file references, and a second
 * cached temp file is read back and passed to process$Query$Output_0_0. Failures are reported with
 * const444, and the whole sequence is tried a second time before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy 
{ 
  /**
   * Shared instance used by execute$Queries_0_1 and execute$Updates$Now_0_1, which pick the first
   * or second element of its pair.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm d_676) {
    ITermFactory termFactory = context.getFactory();
    // Pushes the frame name; each of the four returns below pops it with popOnSuccess or
    // popOnFailure.
    context.push("executeSqls_0_1");
    IStrategoTerm input = term;
    IStrategoTerm o_505 = null;
    o_505 = term;
    // eq_0_0 succeeds only when d_676 equals constNil0; that case goes to the else branch at the
    // end, and any other list starts the first client attempt.
    term = termFactory.makeTuple(new IStrategoTerm[] { d_676, editor_2.constNil0 });
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
      IStrategoTerm beforeFirstAttempt = term;
      IStrategoTerm k_504 = null;
      IStrategoTerm l_504 = null;
      IStrategoTerm m_504 = null;
      // Fresh cells for the four ClientDatabase arguments (n_504, o_504, q_504, r_504) and the two
      // temp-file terms (p_504, t_504); all six are handed to lifted947.
      final TermReference n_504 = new TermReference();
      final TermReference o_504 = new TermReference();
      final TermReference p_504 = new TermReference();
      final TermReference q_504 = new TermReference();
      final TermReference r_504 = new TermReference();
      IStrategoTerm s_504 = null;
      final TermReference t_504 = new TermReference();
      IStrategoTerm z_504 = null;
      IStrategoTerm a_505 = null;
      IStrategoTerm f_505 = null;
      IStrategoTerm g_505 = null;
      // k_504 keeps the input database unchanged; it becomes the second element of the successful
      // pair.
      k_504 = term;
      l1:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm database = term.getSubterm(0);
          if(database.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor())
          {
            // Bind the ClientDatabase arguments, or match them against earlier bindings
            if(n_504.value == null)
              n_504.value = database.getSubterm(0);
            else if(n_504.value != database.getSubterm(0) && !n_504.value.match(database.getSubterm(0)))
              break l1;
            if(o_504.value == null)
              o_504.value = database.getSubterm(1);
            else if(o_504.value != database.getSubterm(1) && !o_504.value.match(database.getSubterm(1)))
              break l1;
            if(q_504.value == null)
              q_504.value = database.getSubterm(2);
            else if(q_504.value != database.getSubterm(2) && !q_504.value.match(database.getSubterm(2)))
              break l1;
            if(r_504.value == null)
              r_504.value = database.getSubterm(3);
            else if(r_504.value != database.getSubterm(3) && !r_504.value.match(database.getSubterm(3)))
              break l1;
            z_504 = term;
            IStrategoTerm beforeEmptyCheck = term;
            // Same empty-list test as before; only a list that differs from constNil0 goes on to
            // build the query text.
            term = termFactory.makeTuple(new IStrategoTerm[] { d_676, editor_2.constNil0 });
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = beforeEmptyCheck;
              term = z_504;
              a_505 = z_504;
              IStrategoTerm beforeQueryText = term;
              IStrategoTerm c_505 = null;
              // The text comes from d_676, not from the database: optimized, each query rendered
              // to a string, interleaved with const443, then joined by concat_strings_0_0 into
              // l_504.
              term = optimize$Query$List_0_0.instance.invoke(context, d_676);
              l2:
              {
                if(term != null)
                {
                  term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                  if(term != null)
                  {
                    // s_504 keeps the list of rendered query strings; it is compared with
                    // constCons17 below and passed to errf_0_1 when the fork fails.
                    s_504 = term;
                    c_505 = term;
                    term = interleave_0_1.instance.invoke(context, c_505, editor_2.const443);
                    if(term != null)
                    {
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        l_504 = term;
                        break l2;
                      }
                    }
                  }
                }
                // A failed text build is reported with const444; if the report call returns
                // normally, l_504 stays null, so the write step below skips fputs and reports
                // again.
                term = beforeQueryText;
                IStrategoTerm v_504 = null;
                IStrategoTerm w_504 = null;
                IStrategoTerm e_505 = null;
                v_504 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  break l1;
                w_504 = term;
                e_505 = v_504;
                term = report_with_failure_0_2.instance.invoke(context, e_505, editor_2.const444, w_504);
                if(term == null)
                  break l1;
              }
              term = a_505;
              f_505 = a_505;
              IStrategoTerm beforeListCheck = term;
              // If the rendered list equals constCons17 the first attempt stops at l1 and the
              // second begins; any other list, or no list after a failed build, goes on to the
              // write.
              if(s_504 != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[] { s_504, editor_2.constCons17 });
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                  break l1;
              }
              term = beforeListCheck;
              term = f_505;
              g_505 = f_505;
              IStrategoTerm beforeWrite = term;
              // Write the combined query text to a temp file for the client
              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const445);
              l3:
              {
                l4:
                {
                  if(term != null)
                  {
                    // The file from const445 is bound to p_504 and is the one written; the file
                    // from const446 is bound to t_504 and is read after the fork.
                    if(p_504.value == null)
                      p_504.value = term;
                    else if(p_504.value != term && !p_504.value.match(term))
                      break l4;
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);
                    if(term != null)
                    {
                      if(t_504.value == null)
                        t_504.value = term;
                      else if(t_504.value != term && !t_504.value.match(term))
                        break l4;
                      if(p_504.value != null)
                      {
                        // fopen_0_0 opens p_504 with const25, fputs_0_0 writes l_504 through the
                        // handle m_504, and fclose_0_0 closes it before the fork, so the whole
                        // text is in the file when lifted947 runs.
                        term = termFactory.makeTuple(new IStrategoTerm[] { p_504.value, editor_2.const25 });
                        term = fopen_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          m_504 = term;
                          if(l_504 != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[] { l_504, m_504 });
                            term = fputs_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              term = fclose_0_0.instance.invoke(context, m_504);
                              if(term != null)
                                break l3;
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Reached when a temp file, the open, the write or the close fails; after a report
                // that returns normally the strategy still goes on to the fork.
                term = beforeWrite;
                IStrategoTerm x_504 = null;
                IStrategoTerm y_504 = null;
                IStrategoTerm j_505 = null;
                x_504 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  break l1;
                y_504 = term;
                j_505 = x_504;
                term = report_with_failure_0_2.instance.invoke(context, j_505, editor_2.const444, y_504);
                if(term == null)
                  break l1;
              }
              term = g_505;
              IStrategoTerm beforeFork = term;
              // lifted947 receives the six reference cells themselves, so it sees the database
              // arguments and both file terms bound above.
              lifted947 runClient = new lifted947();
              runClient.n_504 = n_504;
              runClient.o_504 = o_504;
              runClient.p_504 = p_504;
              runClient.t_504 = t_504;
              runClient.q_504 = q_504;
              runClient.r_504 = r_504;
              // fork_and_wait_1_0 runs lifted947 on the database term; on failure errf_0_1 is
              // given the rendered list and const447, and the attempt ends at l1 only if s_504 is
              // unset or that call fails too.
              term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
              if(term == null)
              {
                term = beforeFork;
                IStrategoTerm m_505 = null;
                if(s_504 == null)
                  break l1;
                m_505 = s_504;
                term = errf_0_1.instance.invoke(context, m_505, editor_2.const447);
                if(term == null)
                  break l1;
              }
              // Read the client's output file back as the query result
              if(t_504.value != null)
              {
                term = read_text_file_0_0.instance.invoke(context, t_504.value);
                if(term != null)
                {
                  // The text read from t_504 is processed; a failure in reading or processing
                  // drops to the second attempt.
                  term = process$Query$Output_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The pair is (processed output, k_504), and k_504 is the input term, so the
                    // database comes back unchanged.
                    term = termFactory.makeTuple(new IStrategoTerm[] { term, k_504 });
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // The first attempt failed; the second attempt repeats the same steps from the original
      // input with its own fresh reference cells, so no binding from the first attempt carries
      // over.
      term = beforeFirstAttempt;
      IStrategoTerm beforeSecondAttempt = term;
      IStrategoTerm c_504 = null;
      c_504 = term;
      term = termFactory.makeTuple(new IStrategoTerm[] { d_676, editor_2.constNil0 });
      // Only a d_676 that differs from constNil0 enters the second attempt; otherwise the code
      // after this block returns (constNil0, database).
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = beforeSecondAttempt;
        IStrategoTerm z_502 = null;
        IStrategoTerm a_503 = null;
        IStrategoTerm b_503 = null;
        // Fresh cells for this attempt: c_503, d_503, f_503 and g_503 for the ClientDatabase
        // arguments, e_503 for the file written and i_503 for the file read.
        final TermReference c_503 = new TermReference();
        final TermReference d_503 = new TermReference();
        final TermReference e_503 = new TermReference();
        final TermReference f_503 = new TermReference();
        final TermReference g_503 = new TermReference();
        IStrategoTerm h_503 = null;
        final TermReference i_503 = new TermReference();
        IStrategoTerm o_503 = null;
        IStrategoTerm p_503 = null;
        IStrategoTerm u_503 = null;
        IStrategoTerm v_503 = null;
        z_502 = term;
        l5:
        {
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm database = term.getSubterm(0);
            if(database.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor())
            {
              if(c_503.value == null)
                c_503.value = database.getSubterm(0);
              else if(c_503.value != database.getSubterm(0) && !c_503.value.match(database.getSubterm(0)))
                break l5;
              if(d_503.value == null)
                d_503.value = database.getSubterm(1);
              else if(d_503.value != database.getSubterm(1) && !d_503.value.match(database.getSubterm(1)))
                break l5;
              if(f_503.value == null)
                f_503.value = database.getSubterm(2);
              else if(f_503.value != database.getSubterm(2) && !f_503.value.match(database.getSubterm(2)))
                break l5;
              if(g_503.value == null)
                g_503.value = database.getSubterm(3);
              else if(g_503.value != database.getSubterm(3) && !g_503.value.match(database.getSubterm(3)))
                break l5;
              o_503 = term;
              IStrategoTerm beforeEmptyCheck = term;
              term = termFactory.makeTuple(new IStrategoTerm[] { d_676, editor_2.constNil0 });
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = beforeEmptyCheck;
                term = o_503;
                p_503 = o_503;
                IStrategoTerm beforeQueryText = term;
                IStrategoTerm r_503 = null;
                term = optimize$Query$List_0_0.instance.invoke(context, d_676);
                l6:
                {
                  if(term != null)
                  {
                    term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                    if(term != null)
                    {
                      h_503 = term;
                      r_503 = term;
                      term = interleave_0_1.instance.invoke(context, r_503, editor_2.const443);
                      if(term != null)
                      {
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          a_503 = term;
                          break l6;
                        }
                      }
                    }
                  }
                  term = beforeQueryText;
                  IStrategoTerm k_503 = null;
                  IStrategoTerm l_503 = null;
                  IStrategoTerm t_503 = null;
                  k_503 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                    break l5;
                  l_503 = term;
                  t_503 = k_503;
                  term = report_with_failure_0_2.instance.invoke(context, t_503, editor_2.const444, l_503);
                  if(term == null)
                    break l5;
                }
                term = p_503;
                u_503 = p_503;
                IStrategoTerm beforeListCheck = term;
                // As in the first attempt, a rendered list equal to constCons17 ends this attempt,
                // which here makes the strategy fail.
                if(h_503 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] { h_503, editor_2.constCons17 });
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                    break l5;
                }
                term = beforeListCheck;
                term = u_503;
                v_503 = u_503;
                IStrategoTerm beforeWrite = term;
                // Same two cached temp files as in the first attempt, looked up again by const445
                // and const446.
                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const445);
                l7:
                {
                  l8:
                  {
                    if(term != null)
                    {
                      if(e_503.value == null)
                        e_503.value = term;
                      else if(e_503.value != term && !e_503.value.match(term))
                        break l8;
                      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);
                      if(term != null)
                      {
                        if(i_503.value == null)
                          i_503.value = term;
                        else if(i_503.value != term && !i_503.value.match(term))
                          break l8;
                        if(e_503.value != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[] { e_503.value, editor_2.const25 });
                          term = fopen_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            b_503 = term;
                            if(a_503 != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[] { a_503, b_503 });
                              term = fputs_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = fclose_0_0.instance.invoke(context, b_503);
                                if(term != null)
                                  break l7;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  term = beforeWrite;
                  IStrategoTerm m_503 = null;
                  IStrategoTerm n_503 = null;
                  IStrategoTerm x_503 = null;
                  m_503 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                    break l5;
                  n_503 = term;
                  x_503 = m_503;
                  term = report_with_failure_0_2.instance.invoke(context, x_503, editor_2.const444, n_503);
                  if(term == null)
                    break l5;
                }
                term = v_503;
                IStrategoTerm beforeFork = term;
                // lifted949, not lifted947, runs in this attempt's fork, and it receives this
                // attempt's six cells.
                lifted949 runClient = new lifted949();
                runClient.c_503 = c_503;
                runClient.d_503 = d_503;
                runClient.e_503 = e_503;
                runClient.i_503 = i_503;
                runClient.f_503 = f_503;
                runClient.g_503 = g_503;
                term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
                if(term == null)
                {
                  term = beforeFork;
                  IStrategoTerm a_504 = null;
                  if(h_503 == null)
                    break l5;
                  a_504 = h_503;
                  term = errf_0_1.instance.invoke(context, a_504, editor_2.const447);
                  if(term == null)
                    break l5;
                }
                if(i_503.value != null)
                {
                  term = read_text_file_0_0.instance.invoke(context, i_503.value);
                  if(term != null)
                  {
                    term = process$Query$Output_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      // The pair's second element here is z_502, the input term saved at the start
                      // of this attempt.
                      term = termFactory.makeTuple(new IStrategoTerm[] { term, z_502 });
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        // Both attempts failed, so the frame is popped as a failure and null is returned.
        context.popOnFailure();
        return null;
      }
      term = c_504;
      // Pairs constNil0 with the saved input c_504, the same shape as the empty-list result below.
      term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constNil0, term });
    }
    else
    {
      // An empty query list yields an empty result and the unchanged database
      term = o_505;
      // The pair is (constNil0, database), with no file written and nothing forked.
      term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constNil0, term });
    }
    // Pops the frame for both constNil0 results; the successful client runs return earlier from
    // inside their attempts.
    context.popOnSuccess();
    return term;
  }
}
