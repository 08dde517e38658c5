/*
 * Counts calls in a shared counter. Once the counter exceeds the given limit, it prints a progress
 * mark and resets the counter. On success the input term is returned unchanged. The counter is
 * read through $Progress$Indicator$Counter_0_0 and written through
 * set$Progress$Indicator$Counter_0_0, and detect.const3 is both its start value and its reset
 * value. If the update fails, the current term and the stack frame names go to report_failure_1_0
 * through lifted65; if that also fails, the update and the report run a second time with lifted66
 * before the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
   public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

   /**
    * limit is compared with the counter through gt_0_0. The counter lives behind the getter and
    * setter strategies rather than in this method, so each call sees the effect of earlier calls.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm limit) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("progressIndicator_0_1");

      IStrategoTerm term = current;
      IStrategoTerm counter = null;
      IStrategoTerm result = null;
      // result keeps the input so that every successful path can return it untouched, whatever the
      // counter calls leave in term.
      result = term;
      IStrategoTerm saved = term;
      term = detect.const3;
      IStrategoTerm initial = term;

      // A null result means the counter has no value yet, and the condition below handles that by
      // storing the start value.
      term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);

      firstAttempt: {
      // The counter is initialised on first use; once it passes the limit a progress mark is printed and it is reset
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial)) != null) {
      counter = term;
      IStrategoTerm counterCopy = null;
      counterCopy = term;
      term = termFactory.makeTuple(counter, limit);
      // gt_0_0 succeeds when the counter is greater than limit. For example, with a limit of 3 a
      // counter of 3 is incremented to 4, and on the next call 4 triggers the print and the reset.
      term = gt_0_0.instance.invoke(context, term);

      if (term == null) {
         term = inc_0_0.instance.invoke(context, counter);
         if (term == null) break firstAttempt;
      } else {
      term = counterCopy;
      // The progress mark is detect.const11, written by fprint_0_0. If writing fails, this attempt
      // is abandoned and the failure report runs.
      term = fprint_0_0.instance.invoke(context, detect.const11);
      if (term == null) break firstAttempt;
      term = detect.const3;
      }
      // Both branches leave the new counter value in term, so one store covers both the increment
      // and the reset.
      term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
      if (term != null) {
         term = result;
      context.popOnSuccess();
      return term;
      }
      }
      }
      term = saved;
      TermReference failedTerm = new TermReference();

      firstReport: {
      // The reference is created just above, so its value is always null here and it takes the
      // saved input term.
      if (failedTerm.value == null) failedTerm.value = term;
      else if (failedTerm.value != term && !failedTerm.value.match(term)) break firstReport;
      // Frame names of the current stack are gathered for the report. If they cannot be fetched,
      // control falls through to the second attempt.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

      if (term != null) {
      lifted65 lifted = new lifted65();
      lifted.y_47 = failedTerm;

         // lifted65 receives the reference holding the input term. The strategy succeeds with the
         // input only when report_failure_1_0 returns a term.
         term = report_failure_1_0.instance.invoke(context, term, lifted);
      if (term != null) {
         term = result;
      context.popOnSuccess();
      return term;
      }
      }
      }

      // The second pass repeats the read, compare, print-or-increment and store sequence from the
      // start, using the counter as it stands after the first pass.
      term = current;
      IStrategoTerm retryCounter = null;
      IStrategoTerm retryResult = null;
      retryResult = term;
      IStrategoTerm retrySaved = term;
      term = detect.const3;
      IStrategoTerm retryInitial = term;

      term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);

      secondAttempt: {
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryInitial)) != null) {
      retryCounter = term;
      IStrategoTerm retryCounterCopy = null;
      retryCounterCopy = term;
      term = termFactory.makeTuple(retryCounter, limit);
      term = gt_0_0.instance.invoke(context, term);

      if (term == null) {
         term = inc_0_0.instance.invoke(context, retryCounter);
         if (term == null) break secondAttempt;
      } else {
      term = retryCounterCopy;
      term = fprint_0_0.instance.invoke(context, detect.const11);
      if (term == null) break secondAttempt;
      term = detect.const3;
      }
      term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
      if (term != null) {
         term = retryResult;
      context.popOnSuccess();
      return term;
      }
      }
      }
      term = retrySaved;
      TermReference retryFailedTerm = new TermReference();

      secondReport: {
      if (retryFailedTerm.value == null) retryFailedTerm.value = term;
      else if (retryFailedTerm.value != term && !retryFailedTerm.value.match(term)) break secondReport;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

      if (term != null) {
      lifted66 retryLifted = new lifted66();
      retryLifted.p_47 = retryFailedTerm;

         term = report_failure_1_0.instance.invoke(context, term, retryLifted);
      if (term != null) {
         term = retryResult;
      context.popOnSuccess();
      return term;
      }
      }
      }
      // This is reached only when both attempts and both reports have failed, and the frame pushed
      // at entry is popped as a failure.
      context.popOnFailure();
      return null;
   }
}
