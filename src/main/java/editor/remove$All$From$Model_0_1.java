/*
 * Removes each element of a list from a model by recursion. The head is removed with
 * remove$From$Model_0_1, and the reduced model is passed on with the tail until the list is empty;
 * at that point the current model is returned. One failed removal, or a non-list argument, fails
 * the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
   public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
   {
      context.push("removeAllFromModel_0_1");
      IStrategoTerm original = term;
      // Base case: removing [] from a model M returns M unchanged, which is also the result of the
      // deepest recursive call.
      if((term.getTermType()==IStrategoTerm.LIST&&((IStrategoList)term).isEmpty()))
      {
         term = model;
      }
      else
      {
         term = original;
      
         {
            IStrategoTerm head = null;
            IStrategoTerm tail = null;
            IStrategoTerm rest = null;
            // Only a non-list term fails here, since the empty list was already handled above.
            if((term.getTermType()!=IStrategoTerm.LIST||((IStrategoList)term).isEmpty()))
            {
               context.popOnFailure();
               return null;
            }
            else
            {
               head = ((IStrategoList)term).head();
               tail = ((IStrategoList)term).tail();
               rest = tail;
               // Each step removes from the model returned by the previous step, so [a, b] removes
               // a from M and then b from the result.
               term = remove$From$Model_0_1.instance.invoke(context, model, head);
               if(term==null)
               {
                  context.popOnFailure();
                  return null;
               }
               else
               {
                  // remove the remaining elements from the reduced model
                  term = invoke(context, rest, term);
                  if(term==null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   }
}
