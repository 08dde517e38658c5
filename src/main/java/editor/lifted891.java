/*
 * Ignores its input and always succeeds with the fixed term editor_2.const350, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted891 extends Strategy 
{ 
 /**
  * Stateless, so a single shared instance is enough.
  */
 public static final lifted891 instance = new lifted891(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term361 = null;
    term361 = editor_2.const350;
    term = term361;
    return term; 
  } 

}
