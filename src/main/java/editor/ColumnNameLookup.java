package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies get$Column$Name_0_1 with columnRef's current value; a null result means failure.
 */
final class ColumnNameLookup extends Strategy 
{
   TermReference columnRef;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = get$Column$Name_0_1.instance.invoke(context, term, columnRef.value);
      if (term == null) return null;
      return term;
   }
}
