/*
 * Succeeds, giving back the character term itself, only for an integer code from 'a' to 'z'; a
 * non-integer term or any other code fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Character test of regular$String$To$S$Q$L$String_0_0: a lower-case letter. */
final class lifted661 extends Strategy
{
  public static final lifted661 instance = new lifted661();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Characters reach the test as integer terms, so anything else is rejected before the cast.
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)term).intValue();
    // ASCII range only: for example 97 ('a') passes, while 65 ('A') and accented letters fail.
    return c >= 'a' && c <= 'z' ? term : null;
  }
}
