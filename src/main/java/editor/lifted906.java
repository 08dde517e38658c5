/*
 * Applies simplify$A$Path$Component_0_0 to one term through try, so the term comes back unchanged
 * when that rewrite fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted906 extends Strategy 
{ 
 public static final lifted906 instance = new lifted906(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term906 = null;
    term906 = try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    // Reached only if try itself fails; a failing simplification alone does not get here.
    if(term906 == null) {
      term = null;
    } else {
      term = term906;
    }
    
    return term; 
  } 

}
