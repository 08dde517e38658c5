/*
 * Removes each item of a list from a model in turn, passing the updated model through
 * remove$From$Model_0_1 and recursing on the rest of the list. An empty list returns the model
 * unchanged, and a term that is not a list fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
   public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm items, IStrategoTerm model) 
   {
      context.push("removeAllFromModel_0_1");

      IStrategoTerm term = items;

      // This branch is taken for a non-empty list and also for any non-list term, which the next
      // check then rejects.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
      term = items;
      IStrategoTerm first = null;
      IStrategoTerm tail = null;
      IStrategoTerm remaining = null;

      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      context.popOnFailure();
      return null;
      }
      first = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      remaining = tail;

      // For items [a, b] and model M, a is removed from M here. The recursion then removes b from
      // that result, reaches the empty list and returns the final model.
      term = remove$From$Model_0_1.instance.invoke(context, model, first);
      if (term == null) {
      context.popOnFailure();
      return null;
      }
      // Remove the remaining items from the updated model
      term = invoke(context, remaining, term);
      if (term == null) {
      context.popOnFailure();
      return null;
      }
      } else 
      term = model;

      context.popOnSuccess();
      return term;
   }
}
