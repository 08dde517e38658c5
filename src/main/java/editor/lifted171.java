/*
 * Prepends the value of d_670 to the current list with makeListCons, and fails with null if that
 * value is unset or the term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Puts the object d_670 in front of a bundle's object list. */
final class lifted171 extends Strategy
{
  TermReference d_670;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(d_670.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    // The input list becomes the tail, so [a, b] becomes [d, a, b].
    return context.getFactory().makeListCons(d_670.value, (IStrategoList)term);
  }
}
