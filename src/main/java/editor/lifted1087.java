/*
 * Constant strategy: it discards whatever term it receives and returns the shared term
 * editor_2.const541, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message of add$Att_0_2. */
final class lifted1087 extends Strategy 
{ 
  public static final lifted1087 instance = new lifted1087();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = editor_2.const541;
    return term;
  }
}
