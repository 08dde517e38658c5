/*
 * Succeeds, giving back the character term itself, only for an integer code from '0' to '9'; a
 * non-integer term or any other code fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Character test of regular$String$To$S$Q$L$String_0_0: a digit. */
final class lifted663 extends Strategy
{
  public static final lifted663 instance = new lifted663();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Characters reach the test as integer terms, so anything else is rejected before the cast.
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)term).intValue();
    // ASCII range only: for example 48 ('0') and 57 ('9') pass, while 58 (':') and digits from
    // other scripts fail.
    return c >= '0' && c <= '9' ? term : null;
  }
}
