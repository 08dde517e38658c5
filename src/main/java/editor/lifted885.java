/*
 * Ignores its input and always yields editor_2.const309. lifted884 passes it as the strategy
 * argument of debug_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted885 extends Strategy 
{ 
 /**
  * Shared singleton, which lifted884 uses directly.
  */
 public static final lifted885 instance = new lifted885(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term527 = null;
    term527 = editor_2.const309;
    term = term527;
    return term; 
  } 

}
