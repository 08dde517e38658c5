/*
 * Whatever term it is given, returns the shared constant editor_2.const458 in its place; it never
 * fails and keeps no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const458. */
final class lifted975 extends Strategy
{
  public static final lifted975 instance = new lifted975();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const458;
  }
}
