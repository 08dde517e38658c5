/*
 * Runs the singular and then the plural SQL generator on the same input term, with the references
 * and z_373 as arguments, and acts as a check rather than a transform. When a generator fails, the
 * failing input is bound into a fresh reference and the stack frame names are fetched.
 * report_failure then receives those names together with a logging strategy, lifted791 or
 * lifted792, that reads the reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted790 extends Strategy 
{
   TermReference k_373;
   TermReference l_373;
   TermReference m_373;
   TermReference n_373;
   TermReference o_373;
   /**
    * z_373, m_373 and o_373 go to both generators. k_373 and l_373 go only to the singular one,
    * and n_373 only to the plural one.
    */
   Strategy z_373;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = null;
      IStrategoTerm output = null;
      input = term;
      IStrategoTerm singularInput = term;
      // Singular generation runs first. If it fails, the current stack's frame names go to
      // report_failure with lifted791, which logs the input and exits.
      term = generate$Singular$Sql_1_4.instance.invoke(context, term, z_373, m_373.value, k_373.value, l_373.value, o_373.value);
      if (term == null) {
         term = singularInput;
         // A new reference starts unbound, so this binds it to the input that failed. That bound
         // value is what lifted791 later logs.
         TermReference singularRef = new TermReference();
         if (singularRef.value == null)
            singularRef.value = term;
         else if (singularRef.value != term && !singularRef.value.match(term))
            return null;
         // The frame names become the current term that report_failure passes to the logging
         // strategy.
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
         lifted791 logSingular = new lifted791();
         logSingular.singularRef = singularRef;
         // A null from report_failure makes the whole strategy fail.
         term = report_failure_1_0.instance.invoke(context, term, logSingular);
         if (term == null) return null;
      }
      // Resetting to the input means the plural generator sees the original term, not the singular
      // generator's output.
      term = input;
      output = input;
      IStrategoTerm pluralInput = term;
      // A failure here is handled like the singular one, but through lifted792.
      term = generate$Plural$Sql_1_3.instance.invoke(context, term, z_373, m_373.value, n_373.value, o_373.value);
      if (term == null) {
         term = pluralInput;
         TermReference pluralRef = new TermReference();
         if (pluralRef.value == null)
            pluralRef.value = term;
         else if (pluralRef.value != term && !pluralRef.value.match(term))
            return null;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
         lifted792 logPlural = new lifted792();
         logPlural.pluralRef = pluralRef;
         term = report_failure_1_0.instance.invoke(context, term, logPlural);
         if (term == null) return null;
      }
      // the generated SQL is discarded; the input term is passed on unchanged
      term = output;
      return term;
   }
}
