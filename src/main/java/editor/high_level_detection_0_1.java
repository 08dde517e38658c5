/*
 * Runs topdown_1_0 over the input with lifted1026, which reads the detection argument through
 * detectionRef, and returns the traversal's result. topdown_1_0 applies the strategy at each node
 * from the root down, so the call fails if the strategy fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

public class high_level_detection_0_1 extends Strategy 
{ 
  public static high_level_detection_0_1 instance = new high_level_detection_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm detection)
  {
    context.push("high_level_detection_0_1");
    TermReference detectionRef = new TermReference();
    IStrategoTerm input = term;
    term = detection;
    // detectionRef starts empty, so it takes the detection argument here.
    if(detectionRef.value == null)
    {
      detectionRef.value = term;
    }
    else if(detectionRef.value != term && !detectionRef.value.match(term))
    {
      term = input;
      // On a mismatch, the input is bound into failedRef, the stack frame names are fetched, and
      // report_failure_1_0 runs with lifted1025 reading failedRef; the traversal follows only if
      // that call returns.
      TermReference failedRef = new TermReference();
      if(failedRef.value == null)
      {
        failedRef.value = term;
      }
      else if(failedRef.value != term && !failedRef.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1025 reportStrategy = new lifted1025();
      reportStrategy.v_537 = failedRef;
      term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    lifted1026 detectStrategy = new lifted1026();
    detectStrategy.t_537 = detectionRef;
    term = topdown_1_0.instance.invoke(context, term, detectStrategy);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
