/*
 * Applies add$Default$Attributes_0_4 with the values that the four references b_669 to e_669 hold
 * at the moment of each call. A null result makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

class lifted81 extends Strategy 
{
   TermReference b_669;
   TermReference c_669;
   TermReference d_669;
   TermReference e_669;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = add$Default$Attributes_0_4.instance.invoke(context, term, b_669.value, c_669.value, d_669.value, e_669.value);
      if (term == null) return null;
      return term;
   }
}
