/*
 * Replaces whatever term it receives with the constant editor_2.const26 and always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1147 extends Strategy
{ 
  /**
   * The class has no state, so one shared instance serves every caller.
   */
  public static final lifted1147 instance = new lifted1147();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = editor_2.const26; return term; }

}
