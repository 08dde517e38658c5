/*
 * Stratego strategy that applies the library to_upper strategy to the head of a non-empty list,
 * then rebuilds the list from the converted head, the original tail and the original list
 * annotations. It returns null (failure) for a non-list or an empty list, or when to_upper fails.
 * The instance keeps no state between calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class ToUpperHead extends Strategy 
{
   public static final ToUpperHead instance = new ToUpperHead();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory(); 
      IStrategoTerm xs = null;
      IStrategoTerm tail = null;
      IStrategoTerm upper = null;
      IStrategoTerm annos = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         xs = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         annos = term.getAnnotations();
         term = to_upper_0_0.instance.invoke(context, xs);
         if (term != null) {
            upper = term;
            term = tail;
            // The list is rebuilt only when Term.checkListTail gives back a list; otherwise the
            // strategy fails.
            IStrategoList list = Term.checkListTail(tail);
            if (list != null) {
               term = factory.annotateTerm(factory.makeListCons(upper, list), Term.checkListAnnos(factory, annos));
               return term;
            }
         }
      }
      return null;
   }
}
