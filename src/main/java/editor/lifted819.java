package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The combining step of make_set_1_0's foldr on (x, set): set unchanged when t_674 holds for (x, y)
 * with some y of set, else [x | set].
 */
final class lifted819 extends Strategy
{
  Strategy t_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted816.add(context, term, t_674);
  }
}
