package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted795 extends Strategy 
{
   TermReference k_375;
   TermReference h_375;
   TermReference j_375;
   Strategy l_375;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = null;
      input = term;
      // The input term is passed both as the current term and as the third term argument, between
      // h_375 and j_375.
      term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, l_375, k_375.value, h_375.value, term, j_375.value);
      if (term == null) return null;
      return term;
   }
}
