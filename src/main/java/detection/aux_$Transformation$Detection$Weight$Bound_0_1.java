/*
 * Looks up a pair whose first element equals one fixed string and yields its second element as is;
 * anything else fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
  
    IStrategoTerm value = null;
    
    // Both the tuple size and the string type of the first element are checked before its value is
    // compared.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm label = term.getSubterm(0);
      if(label.getTermType() == IStrategoTerm.STRING
          && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)label).stringValue()))
      {
        value = term.getSubterm(1);
        term = value;
    
        return term;
      }
    }
    
    // Pushed only here and popped right away, keeping the stack unchanged whether the match
    // succeeds or fails.
    context.push("aux_TransformationDetectionWeightBound_0_1");
    
    {context.popOnFailure();
    
      return null;}
  }
}
