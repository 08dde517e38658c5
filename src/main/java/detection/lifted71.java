/*
 * Updates the value of one keyed pair in an annotation list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Replaces the entry (r_286, _) of an annotation list by (r_286, s_286); fails when there is none. */
final class lifted71 extends Strategy
{
  TermReference r_286;

  TermReference s_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] annos = term.getAllSubterms();
    // Only the first pair whose key matches r_286 is replaced; entries that are not pairs, and
    // later duplicates, stay. Example: [(k, 1), (m, 2)] with r_286 = m and s_286 = 5 gives [(k,
    // 1), (m, 5)].
    for(int i = 0; i < annos.length; i++)
      if(annos[i].getTermType() == IStrategoTerm.TUPLE && annos[i].getSubtermCount() == 2 && r_286.value.match(annos[i].getSubterm(0)))
      {
        annos[i] = factory.makeTuple(r_286.value, s_286.value);
        return factory.makeList(annos);
      }
    // An empty list, or a list without a matching pair, fails instead of coming back unchanged.
    return null;
  }
}
