package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class GenerateSqlWithFallback extends Strategy 
{
   TermReference keyRef;
   TermReference fieldRef;
   TermReference schemaRef;
   TermReference itemRef;
   TermReference typeRef;
   Strategy sqlBuilder;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = null;
      IStrategoTerm output = null;
      input = term;
      IStrategoTerm singularInput = term;
      // Singular generation runs first. If it fails, the current stack's frame names go to
      // report_failure with LogSingularFailure, which logs the input and exits.
      term = generate$Singular$Sql_1_4.instance.invoke(context, term, sqlBuilder, schemaRef.value, keyRef.value, fieldRef.value, typeRef.value);
      if (term == null) {
         term = singularInput;
         TermReference singularRef = new TermReference();
         if (singularRef.value == null)
            singularRef.value = term;
         else if (singularRef.value != term && !singularRef.value.match(term))
            return null;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
         LogSingularFailure logSingular = new LogSingularFailure();
         logSingular.singularRef = singularRef;
         term = report_failure_1_0.instance.invoke(context, term, logSingular);
         if (term == null) return null;
      }
      // The plural step starts from the original input, not the singular result, so term is reset
      // here.
      term = input;
      output = input;
      IStrategoTerm pluralInput = term;
      // A failure here is handled like the singular one, but through LogPluralFailure.
      term = generate$Plural$Sql_1_3.instance.invoke(context, term, sqlBuilder, schemaRef.value, itemRef.value, typeRef.value);
      if (term == null) {
         term = pluralInput;
         TermReference pluralRef = new TermReference();
         if (pluralRef.value == null)
            pluralRef.value = term;
         else if (pluralRef.value != term && !pluralRef.value.match(term))
            return null;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
         LogPluralFailure logPlural = new LogPluralFailure();
         logPlural.pluralRef = pluralRef;
         term = report_failure_1_0.instance.invoke(context, term, logPlural);
         if (term == null) return null;
      }
      // the generated SQL is discarded; the input term is passed on unchanged
      term = output;
      return term;
   }
}
