/*
 * Adds total to the current term when lt_0_0 finds the term below editor_2.const26, and otherwise
 * returns the term unchanged. If the addition fails, the comparison and addition are redone once,
 * and only a second failed addition fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm total)
  {
    final ITermFactory factory = context.getFactory();
  	
  	context.push("addIfNegative_0_1");
  	
    final IStrategoTerm a0 = term;
    
    final IStrategoTerm l0 = term;
    term = a0;
    // lt_0_0 succeeds only for a pair whose first number is smaller. Its failure is the ordinary
    // path for a term that needs no change.
    term = factory.makeTuple(new IStrategoTerm [] { term, editor_2.const26 });
    term = lt_0_0.instance.invoke(context, term);
    
    if(term == null)
    {
      term = l0;
    }
    else
    {
      term = a0;
      // add_0_0 on (total, term) gives their sum. For example, total 10 and term -3 give 7,
      // provided the comparison passed.
      term = factory.makeTuple(new IStrategoTerm [] { total, term });
      term = add_0_0.instance.invoke(context, term);
      
      if(term == null)
      {
        term = a0;
        final IStrategoTerm l1 = term;
        term = factory.makeTuple(new IStrategoTerm [] { term, editor_2.const26 });
        term = lt_0_0.instance.invoke(context, term);
        
        if(term == null)
        {
          term = l1;
        }
        else
        {
          term = l1;
          term = factory.makeTuple(new IStrategoTerm [] { total, term });
          term = add_0_0.instance.invoke(context, term);
          
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    
    context.popOnSuccess();
    return term;
  }
}
