/*
 * Replaces any input term with the shared constant editor_2.const461; it always succeeds and holds
 * no state, so one instance serves.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const461. */
final class lifted983 extends Strategy
{
  public static final lifted983 instance = new lifted983();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const461;
  }
}
