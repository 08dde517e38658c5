/*
 * Constant strategy: it ignores whatever term it receives and returns the shared term
 * editor_2.const505, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message const505. */
final class lifted1073 extends Strategy
{
  public static final lifted1073 instance = new lifted1073();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const505;
  }
}
