/*
 * Wraps one flatten step (lifted806, sharing y_379) in try. This lets lifted803's map keep an
 * element unchanged when it cannot be flattened, instead of failing the map.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted805 extends Strategy 
{
   TermReference y_379;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      lifted806 flattenOnce = new lifted806();
      flattenOnce.y_379 = y_379;
      term = try_1_0.instance.invoke(context, term, flattenOnce);
      if (term == null) return null;
      return term;
   }
}
