/*
 * Returns the term itself when it is the integer 10, the line-feed character code, and null
 * otherwise; lifted955 uses it as the line separator test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches the newline character. */
final class lifted956 extends Strategy
{
  public static final lifted956 instance = new lifted956();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 10 ? term : null;
  }
}
