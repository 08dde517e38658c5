/*
 * Succeeds, giving back the character term itself, only for an integer code from 'A' to 'Z'; a
 * non-integer term or any other code fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Character test of regular$String$To$S$Q$L$String_0_0: an upper-case letter. */
final class lifted662 extends Strategy
{
  public static final lifted662 instance = new lifted662();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Characters reach the test as integer terms, so anything else is rejected before the cast.
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)term).intValue();
    // ASCII range only: for example 65 ('A') passes, while 97 ('a') and accented capitals fail.
    return c >= 'A' && c <= 'Z' ? term : null;
  }
}
