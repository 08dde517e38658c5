/*
 * Removes from a list each element that is the same object as the term in m_76 or matches it,
 * keeping the rest in order. A non-list input is returned unchanged, so this strategy never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** try(remove-all(?m_76)): drops the elements equal to m_76 from a list; other nodes stay. */
final class lifted153 extends Strategy
{
  TermReference m_76;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return term;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<>();
    // Example: with m_76 holding "a", the list ["a","b","a"] yields ["b"], and [] yields [].
    for(IStrategoTerm element : term.getAllSubterms())
      if(element != m_76.value && !m_76.value.match(element))
        kept.add(element);
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
