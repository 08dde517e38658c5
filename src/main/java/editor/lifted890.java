/*
 * Ignores its input and always succeeds with the fixed term editor_2.const349, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted890 extends Strategy 
{ 
 /**
  * Stateless, so a single shared instance is enough.
  */
 public static final lifted890 instance = new lifted890(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term362 = null;
    term362 = editor_2.const349;
    term = term362;
    return term; 
  } 

}
