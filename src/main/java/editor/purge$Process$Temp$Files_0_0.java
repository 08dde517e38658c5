/*
 * Runs lifted839 over the entry that $Temp$File$Cache_0_0 holds for the current process id, then
 * undefines dynamic rule const256 for that id, and succeeds with its input unchanged. A missing
 * cache entry counts as an empty list. If any step fails, the failure is reported with the
 * stack-frame names. If that report itself fails, the whole sequence and report run once more
 * before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm input = term;
    IStrategoTerm pid = null;
    IStrategoTerm result = null;
    result = term;
    IStrategoTerm firstInput = term;
    IStrategoTerm files = null;
    // get_pid_0_0 gives the process id, which is used both as the cache key and as the key of the
    // rule to undefine.
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
      pid = term;
      // Temp files registered for this process, or none
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null) {
        // With no cache entry, map_1_0 runs over an empty list and does no work, so only the rule
        // is undefined.
        term = editor_2.constNil0;
      }
      // map_1_0 fails if lifted839 fails on any element, which skips the undefine and leads to the
      // failure report.
      term = map_1_0.instance.invoke(context, term, lifted839.instance);
      if (term != null) {
        files = term;
        // The rule is undefined only after every element has been processed.
        term = dr_undefine_rule_0_2.instance.invoke(context, files, editor_2.const256, pid);
        if (term != null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = firstInput;
    // The fresh reference binds the input for the lifted840 closure that report_failure_1_0
    // receives.
    TermReference ref = new TermReference();
    firstReport: {
      if (ref.value == null) {
        ref.value = term;
      } else if (ref.value != term && !ref.value.match(term)) {
        break firstReport;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null) {
        lifted840 closure = new lifted840();
        closure.l_412 = ref;
        term = report_failure_1_0.instance.invoke(context, term, closure);
        if (term != null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second attempt, identical apart from using lifted841 and lifted842; failure here fails the
    // strategy.
    term = input;
    IStrategoTerm pid2 = null;
    IStrategoTerm result2 = null;
    result2 = term;
    IStrategoTerm secondInput = term;
    IStrategoTerm files2 = null;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null) {
      pid2 = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null) {
        term = editor_2.constNil0;
      }
      term = map_1_0.instance.invoke(context, term, lifted841.instance);
      if (term != null) {
        files2 = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, files2, editor_2.const256, pid2);
        if (term != null) {
          term = result2;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = secondInput;
    TermReference ref2 = new TermReference();
    if (ref2.value == null) {
      ref2.value = term;
    } else if (ref2.value != term && !ref2.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted842 closure2 = new lifted842();
    closure2.y_411 = ref2;
    term = report_failure_1_0.instance.invoke(context, term, closure2);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = result2;
    context.popOnSuccess();
    return term;
  }
    
}
