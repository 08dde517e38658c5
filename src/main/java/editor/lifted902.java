/*
 * Applies chop$A$Path_0_0 to the input through try_1_0. When chop$A$Path_0_0 fails, try_1_0
 * returns the input unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted902 extends Strategy 
{ 
 public static final lifted902 instance = new lifted902(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term354 = null;
    term354 = try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
    // With try_1_0, null can only come from try_1_0 itself failing.
    if(term354 == null) {
      term = null;
    } else {
      term = term354;
    }
    
    return term; 
  } 

}
