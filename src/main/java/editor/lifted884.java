/*
 * Runs four steps in a chain: is$Mandatory_0_0, is$Singular_0_0, debug_1_0 with lifted885, and
 * is$Unique_0_0. Each step gets the previous step's result. The final result is returned, and the
 * first failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

final class lifted884 extends Strategy 
{ 
 public static final lifted884 instance = new lifted884(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term528 = null;
    IStrategoTerm 
    term529 = null;
    IStrategoTerm 
    term530 = null;
    IStrategoTerm 
    term531 = null;
    IStrategoTerm 
    term532 = null;
do {
    term529 = is$Mandatory_0_0.instance.invoke(context, term);
    if(term529 != null) {
      term530 = is$Singular_0_0.instance.invoke(context, term529);
    } else {
      term = null;
      break;
    }
    if(term530 != null) {
      // lifted885 is passed as the strategy argument of debug_1_0 and always produces
      // editor_2.const309. The term that reaches is$Unique_0_0 is whatever debug_1_0 returns.
      term531 = debug_1_0.instance.invoke(context, term530, lifted885.instance);
    } else {
      term = null;
      break;
    }
    if(term531 != null) {
      term532 = is$Unique_0_0.instance.invoke(context, term531);
    } else {
      term = null;
      break;
    }
    if(term532 != null) {
      term528 = term532;
    } else {
      term = null;
      break;
    }
    term = term528;
}while(false);
    return term; 
  } 

}
