/*
 * Accepts an integer character term that is a letter, digit, space, underscore or hyphen, giving
 * it back unchanged, and fails with null on anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Character test of regular$String$To$S$Q$L$String_0_0: a letter, digit, space, underscore or hyphen. */
final class lifted664 extends Strategy
{
  public static final lifted664 instance = new lifted664();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)term).intValue();
    // Character.isLetterOrDigit takes the int code point, so non-ASCII letters such as 233 ('é')
    // pass here, unlike the ASCII-only tests of lifted661 and lifted662.
    return Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' ? term : null;
  }
}
