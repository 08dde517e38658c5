/*
 * Returns the term itself when it is the integer 9, the tab character code, and null otherwise;
 * lifted961 splits each line into fields with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Matches the tab character. */
final class lifted962 extends Strategy
{
  public static final lifted962 instance = new lifted962();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 9 ? term : null;
  }
}
