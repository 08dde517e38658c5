/*
 * Advances a progress counter held by $Progress$Indicator$Counter_0_0 and
 * set$Progress$Indicator$Counter_0_0, and succeeds with its input term unchanged. The counter is
 * read, or set to editor_2.const26 when reading fails. If the counter is greater than the width
 * argument, editor_2.const251 is printed with fprint_0_0 and the counter is reset to const26;
 * otherwise the counter is incremented. The new value is then stored. If that fails, the failure
 * is reported with the stack-frame names. If the report also fails, the whole update and report
 * run a second time before the strategy gives up.
 */
package editor;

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
   * width is the bound the counter is compared against; the return value is the unchanged input on
   * success and null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width) {
    ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm input = term;
    IStrategoTerm counter = null;
    IStrategoTerm result = null;
    result = term;
    IStrategoTerm firstInput = term;
    // const26 is both the term handed to the counter reader and the value stored when the counter
    // is absent or has passed the width.
    term = editor_2.const26;
    IStrategoTerm initialCounter = term;
    // Read the counter, initialising it when it is not yet set
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    firstAttempt: {
      // set runs only when the read fails, and its result then serves as the current counter.
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initialCounter)) != null) {
        counter = term;
        IStrategoTerm current = null;
        current = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{ counter, width });
        // gt succeeds only when counter is greater than width. With width 10, a counter of 10
        // fails here and becomes 11; the next call finds 11 > 10, prints and resets.
        term = gt_0_0.instance.invoke(context, term);
        if (term == null) {
          term = inc_0_0.instance.invoke(context, counter);
          if (term == null) {
            break firstAttempt;
          }
        } else {
          // Counter passed the width: print and start over
          term = current;
          term = fprint_0_0.instance.invoke(context, editor_2.const251);
          if (term == null) {
            break firstAttempt;
          }
          term = editor_2.const26;
        }
        // Both branches end here, storing either the incremented value or the reset constant;
        // success returns the saved input.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = firstInput;
    // The fresh reference binds the input so the lifted813 closure can reach it while
    // report_failure_1_0 runs on the frame names.
    TermReference ref = new TermReference();
    firstReport: {
      if (ref.value == null) {
        ref.value = term;
      } else if (ref.value != term && !ref.value.match(term)) {
        break firstReport;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null) {
        lifted813 closure = new lifted813();
        closure.l_402 = ref;
        term = report_failure_1_0.instance.invoke(context, term, closure);
        if (term != null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second try: the same update and report from the unchanged input, this time using lifted814.
    // The strategy fails only if this report fails as well.
    term = input;
    IStrategoTerm counter2 = null;
    IStrategoTerm result2 = null;
    result2 = term;
    IStrategoTerm secondInput = term;
    term = editor_2.const26;
    IStrategoTerm initialCounter2 = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    secondAttempt: {
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initialCounter2)) != null) {
        counter2 = term;
        IStrategoTerm current2 = null;
        current2 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{ counter2, width });
        term = gt_0_0.instance.invoke(context, term);
        if (term == null) {
          term = inc_0_0.instance.invoke(context, counter2);
          if (term == null) {
            break secondAttempt;
          }
        } else {
          term = current2;
          term = fprint_0_0.instance.invoke(context, editor_2.const251);
          if (term == null) {
            break secondAttempt;
          }
          term = editor_2.const26;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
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
    lifted814 closure2 = new lifted814();
    closure2.c_402 = ref2;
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
