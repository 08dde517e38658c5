package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The table name of a row [t, ...] of the restorable tables' listing (constCons25). */
final class lifted1203 extends Strategy
{
  public static final lifted1203 instance = new lifted1203();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    return term.getSubterm(0);
  }
}
