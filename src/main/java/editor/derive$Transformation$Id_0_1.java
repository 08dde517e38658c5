/*
 * Returns the constNil0 list for a pair whose two sides match, and fails for any other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
   public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_578) {
      IStrategoTerm g_578 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         g_578 = term.getSubterm(0);
         // identical sides need no transformation
         if(term.getSubterm(1) == g_578 || g_578.match(term.getSubterm(1)))
         {
            term = editor_2.constNil0;
            return term;
         }
      }
      // The frame is pushed only on this failure path and popped at once, so the success return
      // above needs no pop.
      context.push("deriveTransformationId_0_1");
      context.popOnFailure();
      return null;
   }
}
