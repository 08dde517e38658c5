/*
 * Matches a pair whose first element is one fixed string and returns the result of applying
 * real_0_0 to the second element. Any other term, or a failure of real_0_0, fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

@SuppressWarnings("all")
public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    // Pushed at entry here, unlike the neighbouring lookups, so both the success return and the
    // failure return must pop it.
    context.push("aux_NrNodes_0_1");
    
    IStrategoTerm value = null;
    
    // Only a tuple of exactly two elements can match; any other term fails without its first
    // element being checked.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm label = term.getSubterm(0);
      if(label.getTermType() == IStrategoTerm.STRING
          && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)label).stringValue()))
      {
        value = term.getSubterm(1);
        term = real_0_0.instance.invoke(context, value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    
    context.popOnFailure();
    
    return null;
  }
}
