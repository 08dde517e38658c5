/*
 * Ignores its input and always succeeds with the fixed term editor_2.const310, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted886 extends Strategy 
{ 
 /**
  * Stateless, so a single shared instance is enough.
  */
 public static final lifted886 instance = new lifted886(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term526 = null;
    term526 = editor_2.const310;
    term = term526;
    return term; 
  } 

}
