/*
 * Creates an owner annotation using q_380's value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted807 extends Strategy 
{
   TermReference q_380;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = term;
      term = create$Owner$Annotation_0_1.instance.invoke(context, term, q_380.value);
      if (term == null) {
         // The failed call left term null, so the input is restored before errf_0_1 receives it
         // with const244. errf's result, or its failure, becomes this strategy's outcome.
         term = input;
         IStrategoTerm failed = null;
         failed = term;
         term = errf_0_1.instance.invoke(context, failed, editor_2.const244);
         if (term == null) return null;
      }
      return term;
   }
}
