package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The getfirst test in FlattenSubtypeMap: applies flatten$Subtype_0_1 with subtypeRef's value.
 */
final class FlattenSubtypeFirst extends Strategy 
{
   TermReference subtypeRef;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = flatten$Subtype_0_1.instance.invoke(context, term, subtypeRef.value);
      if (term == null) return null;
      return term;
   }
}
