/*
 * A filter that returns its input string unchanged or fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps a statement string that holds more than white space. */
final class lifted125 extends Strategy
{
  public static final lifted125 instance = new lifted125();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // trim() removes leading and trailing characters up to space, so "  \n" fails while " x "
    // passes; a term that is not a string also fails.
    if(term.getTermType() != IStrategoTerm.STRING || ((IStrategoString)term).stringValue().trim().isEmpty())
      return null;
    return term;
  }
}
