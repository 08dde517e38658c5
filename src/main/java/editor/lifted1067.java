/*
 * The input is ignored, and the call always succeeds with editor_2.const502 through one shared
 * static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const502. */
final class lifted1067 extends Strategy
{
  public static final lifted1067 instance = new lifted1067();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // No context frame is pushed here.
    return editor_2.const502;
  }
}
