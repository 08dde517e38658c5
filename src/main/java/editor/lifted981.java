/*
 * Replaces any input term with the shared constant editor_2.const458; it always succeeds and holds
 * no state, so one instance serves.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const458. */
final class lifted981 extends Strategy
{
  public static final lifted981 instance = new lifted981();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const458;
  }
}
