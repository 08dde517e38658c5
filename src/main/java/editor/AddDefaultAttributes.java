package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddDefaultAttributes extends Strategy 
{
   TermReference nameRef;
   TermReference typeRef;
   TermReference scopeRef;
   TermReference valueRef;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // Forwards the four referenced values in name, type, scope, value order. A null result means
      // failure.
      term = add$Default$Attributes_0_4.instance.invoke(context, term, nameRef.value, typeRef.value, scopeRef.value, valueRef.value);
      if (term == null) return null;
      return term;
   }
}
