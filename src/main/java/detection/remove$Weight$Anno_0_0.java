/*
 * Strips weight annotations from one Transformation term. It filters the third subterm, the
 * annotation list, with lifted86 and rebuilds the Transformation with the first two subterms
 * unchanged; any other term fails. If the filter fails, the term and the stack frame names are
 * reported through report_with_failure_0_2 with detect.const26, and the strategy fails whether or
 * not that report returns a term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
   public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removeWeightAnno_0_0");
      IStrategoTerm term = null;
      IStrategoTerm transformation = null;
      IStrategoTerm filtered = null;
      IStrategoTerm firstArg = null;
      IStrategoTerm secondArg = null;
      IStrategoTerm annotations = null;

      term = current;
        if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
      firstArg = term.getSubterm(0);
      secondArg = term.getSubterm(1);
      annotations = term.getSubterm(2);
      transformation = term;
      IStrategoTerm saved = term;
      // The filter result becomes the new annotation list. filtered stays null on failure, and
      // that null is what later sends the strategy to failure.
      term = filter_1_0.instance.invoke(context, annotations, lifted86.instance);
      if (term != null) {
      filtered = term;
      } else {
      term = saved;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failed = term;
      // If the frame names cannot be fetched, the strategy fails at once without reporting.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
      context.popOnFailure();
      return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, detect.const26, frames);
      if (term == null) {
      context.popOnFailure();
      return null;
      }
      }
      term = transformation;
      // filtered is non-null only when the filter succeeded, so a reported failure still ends in
      // popOnFailure below.
      if (filtered != null) {
      // Example: Transformation(x, y, [w, k]), where the filter keeps only k, becomes
      // Transformation(x, y, [k]).
      term = termFactory.makeAppl(detect._consTransformation_3, firstArg, secondArg, filtered);
      context.popOnSuccess();
      return term;
      }
      }
      context.popOnFailure();
      return null;
   }
}
