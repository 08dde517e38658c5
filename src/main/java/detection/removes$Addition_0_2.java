/*
 * Tests whether the current term is a Transformation whose second subterm is a Removal of the
 * given term and whose first subterm passes last$Index$Difference_0_0 together with index. On
 * success the current term is returned unchanged; otherwise the strategy fails. A first check
 * block falls through to a second block that applies the same tests and then either fails or
 * succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
   public static removes$Addition_0_2 instance = new removes$Addition_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm index, IStrategoTerm removed) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removesAddition_0_2");

      IStrategoTerm term = current;
      IStrategoConstructor constructor = null;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (constructor == detect._consTransformation_3) {
      IStrategoTerm first = null;
      IStrategoTerm matched = null;

      matched = term;
      first = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
        if (operation.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl) operation).getConstructor()
          && (operation.getSubterm(0) == removed || removed.match(operation.getSubterm(0)))) {
      // The pair (index, first) is passed to last$Index$Difference_0_0. Only its success matters,
      // because the matched Transformation is returned rather than that call's result.
      term = termFactory.makeTuple(index, first);
      term = last$Index$Difference_0_0.instance.invoke(context, term);
      if (term != null) {
      term = matched;
      context.popOnSuccess();
      return term;
      }
      }
      term = current;
      }
      // Terms that are not a Transformation end here, while a Transformation goes through the same
      // tests again below.
      if (constructor != detect._consTransformation_3) {
      context.popOnFailure();
      return null;
      }
      IStrategoTerm first = null;
      IStrategoTerm matched = null;

      matched = term;
      first = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
        // This condition is the negation of the earlier match, so a mismatch in either the
        // constructor or the removed term fails the strategy.
        if (operation.getTermType() != IStrategoTerm.APPL || detect._consRemoval_1 != ((IStrategoAppl) operation).getConstructor()
          || operation.getSubterm(0) != removed && !removed.match(operation.getSubterm(0))) {
      context.popOnFailure();
      return null;
      }
      term = termFactory.makeTuple(index, first);
      term = last$Index$Difference_0_0.instance.invoke(context, term);
        if (term == null) {
      context.popOnFailure();
      return null;
        }
      term = matched;
      context.popOnSuccess();
      return term;
   }
}
