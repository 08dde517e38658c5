/*
 * Accepts only an MM application, passes the elements in its single argument through the library
 * filter with lifted808, and wraps the filtered result in a new MM term; any other input fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
   public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removeAbstractTypes_0_0");
      IStrategoTerm elements = null;
      // Any term that is not an MM application goes straight to the failure exit, so the trace
      // frame pushed above is popped exactly once on every path.
      if((term.getTermType()==IStrategoTerm.APPL&&editor_2._consMM_1==((IStrategoAppl)term).getConstructor()))
      {
         elements = term.getSubterm(0);
         term = filter_1_0.instance.invoke(context, elements, lifted808.instance);
         if(term!=null)
         {
            term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
            context.popOnSuccess();
            return term;
         }
      }
      context.popOnFailure();
      return null;
   }
}
