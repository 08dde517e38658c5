/*
 * A filter strategy used through its shared singleton: a null result rejects the term, and
 * otherwise the input term itself comes back, never a rewritten one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted808 extends Strategy 
{
   public static final lifted808 instance = new lifted808();
   
   /**
    * Every consAbstractType_3 term fails, whatever its second subterm. All other terms, including
    * non-application terms, are returned unchanged.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = term;
      // A constructor is read only from APPL terms; lists, strings and other kinds get null here,
      // which never equals _consAbstractType_3, so they reach the pass-through branch below.
      IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (constructor == editor_2._consAbstractType_3) {
         IStrategoTerm second = term.getSubterm(1);
         if (second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor()) {
            return null;
         }
         term = input;
      }
      if (constructor != editor_2._consAbstractType_3) {
         term = input;
         return term;
      }
      return null;
   }
}
