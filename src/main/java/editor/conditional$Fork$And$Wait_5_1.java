/*
 * Runs a piece of work either in the current process or as a forked process, and keeps a list of
 * forked processes in a dynamic rule. It first makes sure $Cfw$Processes_0_0 succeeds, setting the
 * rule to an empty list when it does not. If y_555 fails, w_555 and z_555 run here and a_556 gives
 * the result. If y_555 succeeds and the recorded count has reached h_555 minus editor_2.const0, it
 * forks with fork_and_wait_extended_3_0 and then waits for the running processes. Otherwise it
 * forks with fork_3_0, prepends the fork result's first component to the list and returns what
 * x_555 gives.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 

  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1(); 

  /**
   * y_555 only picks the branch. w_555 and z_555 run in order in the inline branch and go with
   * a_556 to both fork strategies. x_555 builds the result after a plain fork, and h_555 is the
   * count term before the subtraction.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy w_555, Strategy x_555, Strategy y_555, Strategy z_555, Strategy a_556, IStrategoTerm h_555) { 
    ITermFactory termFactory = context.getFactory(); 
    // Each exit pops this frame: popOnSuccess before each return and popOnFailure at the single
    // exit at the end.
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm i_555 = null;
    // i_555 keeps the input, because every step below overwrites term and each branch starts again
    // from it.
    i_555 = term;
    IStrategoTerm tmp_1 = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    l1: {
      if(term == null)
      {
        // No process list yet: initialise it as an empty list
        term = tmp_1;
        IStrategoTerm j_555 = null;
        IStrategoTerm k_555 = null;
        IStrategoTerm b_556 = null;
        IStrategoTerm c_556 = null;
        IStrategoTerm e_556 = null;
        IStrategoTerm f_556 = null;
        IStrategoTerm g_556 = null;
        j_555 = term;
        term = editor_2.constNil0;
        k_555 = editor_2.constNil0;
        e_556 = term;
        b_556 = editor_2.const498;
        f_556 = e_556;
        c_556 = editor_2.constCons37;
        g_556 = f_556;
        term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const499, k_555});
        // Runs on the empty list with const498, constCons37 and the pair (const499, []), the same
        // keys used at the later update, so both calls write the same rule; if setting it fails,
        // the strategy fails.
        term = dr_set_rule_0_3.instance.invoke(context, g_556, b_556, c_556, term);
        if(term == null) { break l1; }
        term = j_555;
      }
      // The input is restored here, and y_555's own output is dropped in its success branch as
      // well.
      term = i_555;
      IStrategoTerm tmp_2 = term;
      IStrategoTerm m_555 = null;
      m_555 = term;
      term = y_555.invoke(context, term);
      if(term == null)
      {
        // Condition failed: run sequentially
        term = tmp_2;
        IStrategoTerm u_555 = null;
        u_555 = term;
        IStrategoTerm tmp_5 = term;
        term = w_555.invoke(context, term);
        if(term == null || (term = z_555.invoke(context, term)) == null)
        {
          term = tmp_5;
          // The reference is new, so its value is null and it is always bound to the restored term
          // before being handed to report_failure_1_0 through lifted1069.
          TermReference v_555 = new TermReference();
          if(v_555.value == null)
          {
            v_555.value = term;
          }
          else if(v_555.value != term && !v_555.value.match(term))
          {
            break l1;
          }
          // The stack frame names become the current term for report_failure_1_0; if either call
          // fails, the strategy fails.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) { break l1; }
          lifted1069 lifted10690 = new lifted1069();
          lifted10690.v_555 = v_555;
          term = report_failure_1_0.instance.invoke(context, term, lifted10690);
          if(term == null) { break l1; }
        }
        // a_556 gets u_555, the original input, not the output of w_555 and z_555; if a_556 fails,
        // the strategy fails.
        term = a_556.invoke(context, u_555);
        if(term != null) { context.popOnSuccess(); return term; }
      }
      else
      {
        term = m_555;
        IStrategoTerm tmp_3 = term;
        IStrategoTerm n_555 = null;
        IStrategoTerm h_556 = null;
        n_555 = term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          if(term != null)
          {
            h_556 = term;
            // Example: if h_555 minus const0 yields 4, three recorded processes make geq fail and
            // a plain fork follows, while four or more take the fork-and-wait path.
            term = termFactory.makeTuple(new IStrategoTerm[] {h_555, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // Process limit reached: fork, then wait for all running processes
              term = termFactory.makeTuple(new IStrategoTerm[] {h_556, term});
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = n_555;
                term = debug_1_0.instance.invoke(context, term, lifted1065.instance);
                // Once geq has succeeded, any failure in this sequence fails the whole strategy
                // instead of falling back to a plain fork.
                if(term == null) { break l1; }
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, w_555, z_555, a_556);
                if(term == null) { break l1; }
                term = debug_1_0.instance.invoke(context, term, lifted1066.instance);
                if(term == null) { break l1; }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null) { break l1; }
                context.popOnSuccess(); return term;
              }
            }
          }
        }
        // Below the limit: fork and record the new process
        term = tmp_3;
        IStrategoTerm o_555 = null;
        term = debug_1_0.instance.invoke(context, term, lifted1067.instance);
        if(term != null)
        {
          // o_555 holds the debug output, and it is this value, not the fork result, that x_555
          // receives.
          o_555 = term;
          term = fork_3_0.instance.invoke(context, term, w_555, z_555, a_556);
          if(term != null)
          {
            IStrategoTerm tmp_4 = term;
            IStrategoTerm q_555 = null;
            IStrategoTerm r_555 = null;
            IStrategoTerm l_556 = null;
            IStrategoTerm n_556 = null;
            IStrategoTerm m_556 = null;
            IStrategoTerm o_556 = null;
            IStrategoTerm p_556 = null;
            IStrategoTerm q_556 = null;
            IStrategoTerm s_556 = null;
            IStrategoTerm t_556 = null;
            IStrategoTerm u_556 = null;
            q_555 = term;
            n_556 = term;
            // Only the first component of the fork result is recorded.
            term = fst_0_0.instance.invoke(context, term);
            l2: {
              if(term != null)
              {
                l_556 = term;
                term = n_556;
                o_556 = n_556;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  m_556 = term;
                  term = o_556;
                  // The stored value must be a list; otherwise the failure report below runs.
                  IStrategoList list92 = Term.checkListTail(m_556);
                  if(list92 != null)
                  {
                    // Prepends, so the newest comes first: [p1, p2] with first component p3
                    // becomes [p3, p1, p2].
                    term = termFactory.makeListCons(l_556, list92);
                    r_555 = term;
                    s_556 = term;
                    p_556 = editor_2.const498;
                    t_556 = s_556;
                    q_556 = editor_2.constCons37;
                    u_556 = t_556;
                    term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const499, r_555});
                    term = dr_set_rule_0_3.instance.invoke(context, u_556, p_556, q_556, term);
                    if(term != null)
                    {
                      term = q_555;
                      break l2;
                    }
                  }
                }
              }
              // Reached when fst, the lookup, the list check or the rule update fails; the fork
              // result is reported as the failing term.
              term = tmp_4;
              TermReference t_555 = new TermReference();
              if(t_555.value == null)
              {
                t_555.value = term;
              }
              else if(t_555.value != term && !t_555.value.match(term))
              {
                break l1;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) { break l1; }
              lifted1068 lifted10680 = new lifted1068();
              lifted10680.t_555 = t_555;
              term = report_failure_1_0.instance.invoke(context, term, lifted10680);
              if(term == null) { break l1; }
            }
            // The fork result in q_555 is dropped here; the return value comes from x_555 applied
            // to o_555.
            term = x_555.invoke(context, o_555);
            if(term != null) { context.popOnSuccess(); return term; }
          }
        }
      }
    }
    context.popOnFailure(); return null;  }
}
