package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies get$Column$Name_0_1 with h_373's current value; a null result means failure.
 */
final class lifted787 extends Strategy 
{
   TermReference h_373;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = get$Column$Name_0_1.instance.invoke(context, term, h_373.value);
      if (term == null) return null;
      return term;
   }
}
