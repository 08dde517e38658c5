/*
 * Unpacks a pair and calls flatten$Ref$Table_0_1 with the first element as the current term and
 * the second as its term argument, passing on its result or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** On (table, database): flatten-Ref-Table(|database) on the table. */
final class lifted684 extends Strategy
{
  public static final lifted684 instance = new lifted684();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term other than a 2-tuple fails with null.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return flatten$Ref$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
