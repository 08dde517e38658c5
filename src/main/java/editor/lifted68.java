/*
 * Returns null, which is failure, for an application whose constructor name equals the string in
 * y_668, and returns every other term, non-applications included, unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Fails on an attribute named y_668, keeps any other. */
final class lifted68 extends Strategy
{
  /**
   * Has to hold a string term, because the check casts its value to IStrategoString.
   */
  TermReference y_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor().getName().equals(((IStrategoString)y_668.value).stringValue()))
      return null;
    return term;
  }
}
