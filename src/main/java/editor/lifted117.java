/*
 * Passes the input on unchanged only when it is a string that still has characters after trim. For
 * example, "" and "  " fail, " x " succeeds, and non-string terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps a statement string that holds more than white space. */
final class lifted117 extends Strategy
{
  public static final lifted117 instance = new lifted117();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING || ((IStrategoString)term).stringValue().trim().isEmpty())
      return null;
    return term;
  }
}
