/*
 * Ignores its input and always succeeds with the fixed term editor_2.const306, for use where a
 * strategy must produce that constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted881 extends Strategy 
{ 
 /**
  * The class has no fields, so one instance serves every caller.
  */
 public static final lifted881 instance = new lifted881(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term552 = null;
    term552 = editor_2.const306;
    term = term552;
    return term; 
  } 

}
