/*
 * Runs on$Attributes$And$Model_1_2 with a lifted764 step that resolves implicit attribute
 * references, passing the values of t_356 and m_673. On success the resolved term is returned. On
 * failure it collects the stack frame names and passes them to report_failure_1_0 with a lifted765
 * handler, which logs the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted763 extends Strategy 
{ 
  TermReference q_356;
  TermReference r_356;
  TermReference t_356;
  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;
    IStrategoTerm original_term = null;
    original_term = term;
    IStrategoTerm saved_term = term;
    // The step receives the same reference objects, not copies. It therefore sees whatever values
    // they hold when it runs.
    lifted764 resolve = new lifted764();
    resolve.t_356 = t_356;
    resolve.q_356 = q_356;
    resolve.r_356 = r_356;
    resolve.m_673 = m_673;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolve, t_356.value, m_673.value);
    if(term == null)
    {
      // Resolution failed: report the stack trace and exit
      term = saved_term;
      // The new reference is bound to the saved input term, so the failure handler logs the term
      // that could not be resolved.
      TermReference reported = new TermReference();
      if(reported.value == null)
      {
        reported.value = term;
      }
      else if(reported.value != term && !reported.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) return null;
      lifted765 logFailure = new lifted765();
      logFailure.f_357 = reported;
      term = report_failure_1_0.instance.invoke(context, term, logFailure);
      if(term == null) return null;
    }
    else
    {
      result = term;
    }
    term = original_term;
    // In the failure branch result is still null, so the strategy fails if control returns from
    // reporting.
    if(result == null) return null;
    term = result;
    return term;
  }
}
