/*
 * Rejects the two strings "." and ".." by failing with null. Any other term, string or not, is
 * returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted851 extends Strategy 
{ 
  public static final lifted851 instance = new lifted851();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_1_0 = null;
    // The input is saved so that term can be restored after the string checks.
    t_1_0 = term;
    // fails on the "." and ".." directory entries
    if ((term.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)term).stringValue())) || (term.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)term).stringValue()))) return null;
    term = t_1_0;
    return term;
  }
}
