/*
 * Matches a pair whose first element is one fixed string and returns its second element unchanged;
 * every other term fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
  
    IStrategoTerm value = null;
    
    // The first element must be a string term equal to the constant; a tuple of any other size
    // fails without that check.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm label = term.getSubterm(0);
      if(label.getTermType() == IStrategoTerm.STRING
          && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)label).stringValue()))
      {
        value = term.getSubterm(1);
        term = value;
    
        return term;
      }
    }
    
    // The frame is pushed only on failure and popped at once, so the success return needs no pop.
    context.push("aux_ProgressIndicatorCounter_0_1");
    
    {context.popOnFailure();
    
      return null;}
  }
}
