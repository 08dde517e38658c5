/*
 * Ignores its input and always succeeds with the fixed term editor_2.const307, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted882 extends Strategy 
{ 
 /**
  * Stateless, so a single shared instance is enough.
  */
 public static final lifted882 instance = new lifted882(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term551 = null;
    term551 = editor_2.const307;
    term = term551;
    return term; 
  } 

}
