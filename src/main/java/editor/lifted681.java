/*
 * Takes a pair whose first element is a row list and calls flatten$Column_0_2 on that row's first
 * element, with the pair's second element and the table in w_323 as term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On ([column, ...], database): flatten-Column(|database, w_323) moves the column of table w_323. */
final class lifted681 extends Strategy
{
  TermReference w_323;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound w_323 or any term other than a 2-tuple fails with null instead of calling on.
    if(w_323.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return flatten$Column_0_2.instance.invoke(context, term.getSubterm(0).getSubterm(0), term.getSubterm(1), w_323.value);
  }
}
