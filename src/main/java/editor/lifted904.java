/*
 * Applies simplify$A$Path$Component_0_0 to the input through try_1_0. When that strategy fails,
 * the input comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted904 extends Strategy 
{ 
 public static final lifted904 instance = new lifted904(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term353 = null;
    term353 = try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    // Because try_1_0 succeeds on a failed attempt, this branch is reached only if try_1_0 itself
    // fails.
    if(term353 == null) {
      term = null;
    } else {
      term = term353;
    }
    
    return term; 
  } 

}
