/*
 * Applies the strategy s to the term x, not to the current term, and prepends the result to the
 * current term, which must be a list. For a current list [b, c] and s producing a, the result is
 * [a, b, c]. Fails if s fails or if Term.checkListTail rejects the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm x)
  {
  	final ITermFactory factory = context.getFactory();
  	
  	context.push("addResultToList_1_1");
  	
    final IStrategoTerm a0 = term;
    
    final IStrategoTerm x1 = term;
    term = x;
    term = s.invoke(context, term);
    
    if(term != null)
    {
      final IStrategoTerm result = term;
      term = x1;
      final IStrategoList tail = Term.checkListTail(a0);
      
      if(tail != null)
      {
      	term = factory.makeListCons(result, tail);
      	context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
