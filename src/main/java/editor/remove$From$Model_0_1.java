/*
 * Removes one element from a model through a library topdown traversal. It applies a lifted1016
 * strategy, bound to the element through its n_534 field, at every node from the root down. The
 * call fails if the strategy fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
   public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elementTerm)
   {
      TermReference element = new TermReference(elementTerm);
      context.push("removeFromModel_0_1");
      lifted1016 removal = new lifted1016();
      removal.n_534 = element;
      term = topdown_1_0.instance.invoke(context, term, removal);
      if(term!=null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }
}
