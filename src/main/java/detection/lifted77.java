/*
 * Removes every pair keyed by t_286 from an annotation list and keeps the other entries in their
 * order.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Drops the entries (t_286, _) from an annotation list. */
final class lifted77 extends Strategy
{
  TermReference t_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<>();
    // Every matching pair is dropped, not only the first; entries that are not two-element tuples
    // always stay.
    for(IStrategoTerm anno : term.getAllSubterms())
      if(anno.getTermType() != IStrategoTerm.TUPLE || anno.getSubtermCount() != 2 || !t_286.value.match(anno.getSubterm(0)))
        kept.add(anno);
    // No match, or an empty list, still succeeds and returns a list of the same entries.
    return factory.makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
