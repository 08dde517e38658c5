/*
 * Whatever term it is given, returns the shared constant editor_2.const461 in its place; it never
 * fails and keeps no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const461. */
final class lifted989 extends Strategy
{
  public static final lifted989 instance = new lifted989();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const461;
  }
}
