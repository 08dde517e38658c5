/*
 * Returns null, which is failure, for an application whose constructor name equals the string in
 * y_671, and returns every other term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Drops an object of type y_671, keeps any other. */
final class lifted579 extends Strategy
{
  /**
   * Has to hold a string term, because the check casts its value to IStrategoString.
   */
  TermReference y_671;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor().getName().equals(((IStrategoString)y_671.value).stringValue()))
      return null;
    return term;
  }
}
