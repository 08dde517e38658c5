/*
 * Requires that getfirst with lifted804 succeed on some element of the input list. It then maps
 * lifted805 over the whole original list, trying one flatten step with y_379 on each element. An
 * empty list fails at getfirst.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted803 extends Strategy 
{
   TermReference y_379;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = null;
      input = term;
      lifted804 firstFlatten = new lifted804();
      firstFlatten.y_379 = y_379;
      term = getfirst_1_0.instance.invoke(context, term, firstFlatten);
      if (term == null) return null;
      // getfirst's result only serves as a check. The input is restored so map walks the full
      // list.
      term = input;
      lifted805 tryFlatten = new lifted805();
      tryFlatten.y_379 = y_379;
      term = map_1_0.instance.invoke(context, term, tryFlatten);
      if (term == null) return null;
      return term;
   }
}
