/*
 * Tries flatten$Subtype_0_1 on one list element with the y_379 value that lifted803 copies in
 * before the call. Null means this element does not flatten.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The getfirst test in FlattenSubtypeMap: applies flatten$Subtype_0_1 with y_379's value.
 */
final class lifted804 extends Strategy 
{
   TermReference y_379;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = flatten$Subtype_0_1.instance.invoke(context, term, y_379.value);
      if (term == null) return null;
      return term;
   }
}
