/*
 * Returns the term unchanged only for an Inverse application whose two subterms match the values
 * held by i_502 and j_502; anything else gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Collects Inverse(i_502, j_502): an inverse annotation that points back at the attribute. */
final class lifted945 extends Strategy
{
  TermReference i_502;
  TermReference j_502;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound reference fails the test instead of being bound, so both must be set before
    // invoke.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()
        && i_502.value != null && i_502.value.match(term.getSubterm(0)) && j_502.value != null && j_502.value.match(term.getSubterm(1)))
      return term;
    return null;
  }
}
