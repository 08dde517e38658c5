/*
 * Hands the current term and the values bound in s_676 and t_676 to rename-Type and returns its
 * result, so its failure is this strategy's failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Renames type s_676 of the data to t_676. */
final class lifted970 extends Strategy
{
  TermReference s_676;

  TermReference t_676;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rename$Type_0_2.instance.invoke(context, term, s_676.value, t_676.value);
  }
}
