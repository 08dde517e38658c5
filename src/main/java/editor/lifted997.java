/*
 * Replaces any input term with the shared constant editor_2.const525; it always succeeds and holds
 * no state, so one instance serves.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const525. */
final class lifted997 extends Strategy
{
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const525;
  }
}
