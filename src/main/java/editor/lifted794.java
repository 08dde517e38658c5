/*
 * Turns an attribute into a string by applying att$To$String_0_2 to u_374's value, with the
 * attribute's name and value as term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted794 extends Strategy 
{
   TermReference u_374;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm attName = null;
      IStrategoTerm attValue = null;
      // Matches only a consAtt_3 whose first subterm is a consName_1. Any other shape, or an
      // unbound u_374, fails.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
         IStrategoTerm nameTerm = term.getSubterm(0);
         if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            attName = nameTerm.getSubterm(0);
            attValue = term.getSubterm(1);
            if (u_374.value != null) {
               // The bound u_374 value, not the attribute itself, becomes the current term for the
               // conversion.
               term = u_374.value;
               term = att$To$String_0_2.instance.invoke(context, term, attName, attValue);
               // A failed conversion yields the constant const230 instead, so once the match
               // succeeds this strategy does not fail.
               if (term == null) term = editor_2.const230;
               return term;
            }
         }
      }
      return null;
   }
}
