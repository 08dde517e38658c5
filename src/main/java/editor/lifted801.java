package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies value$To$String_0_1 with k's current value; fails when that returns null.
 */
final class lifted801 extends Strategy 
{
   TermReference k;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = value$To$String_0_1.instance.invoke(context, term, k.value);
      if (term == null) return null;
      return term;
   }
}
