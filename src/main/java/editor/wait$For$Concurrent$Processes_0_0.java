/*
 * Waits for the processes listed by $Cfw$Processes_0_0: the list goes through debug_1_0 with
 * lifted1073, then map_1_0 applies waitpid_0_0 to each element. Afterwards a dynamic rule is reset
 * with dr_set_rule_0_3. A failure in either phase is reported through report_failure_1_0 on the
 * stack-trace frame names. On success the input term is returned, not the result of any step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 

  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm input = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1073.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null) {
      term = input;
      // The input is stored in a fresh TermReference and handed to lifted1075 through its v_557
      // field, so the reporting strategy can refer to the term that was being processed.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) {
        failedTerm.value = term;
      } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      // The frame names from the context's stack trace become the term that report_failure_1_0
      // receives.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1075 reportProcesses = new lifted1075();
      reportProcesses.v_557 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportProcesses);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // reset the dynamic rule to an empty list
    IStrategoTerm empty = editor_2.constNil0;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const499, empty});
    // Runs whether the waiting succeeded or its failure was reported, so the rule is reset after
    // every call that gets this far.
    term = dr_set_rule_0_3.instance.invoke(context, empty, editor_2.const498, editor_2.constCons37, term);
    if (term != null) {
      context.popOnSuccess();
      return input;
    }
    term = input;
    // Mirrors the recovery above, but passes the input to lifted1076 through its a_558 field when
    // the rule reset fails.
    TermReference failedTerm = new TermReference();
    if (failedTerm.value == null) {
      failedTerm.value = term;
    } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null) {
      lifted1076 reportRule = new lifted1076();
      reportRule.a_558 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportRule);
      if (term != null) {
        context.popOnSuccess();
        return input;
      }
    }
    context.popOnFailure();
    return null;
  }

}
