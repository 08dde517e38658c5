/*
 * Ignores its input and always succeeds with the fixed term editor_2.const348, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted889 extends Strategy 
{ 
 /**
  * Stateless, so a single shared instance is enough.
  */
 public static final lifted889 instance = new lifted889(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term363 = null;
    term363 = editor_2.const348;
    term = term363;
    return term; 
  } 

}
