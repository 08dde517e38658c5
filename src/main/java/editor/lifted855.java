/*
 * Fails with null on the strings "." and "..". Every other term, whether a string or not, passes
 * through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted855 extends Strategy 
{ 
  public static final lifted855 instance = new lifted855();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_1_0 = null;
    // term is saved here and restored after the checks, so the returned term is the input itself.
    t_1_0 = term;
    // fails on the "." and ".." directory entries
    if ((term.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)term).stringValue())) || (term.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)term).stringValue()))) return null;
    term = t_1_0;
    return term;
  }
}
