package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The first value of a result row: a type name stored in the table. */
final class lifted686 extends Strategy
{
  public static final lifted686 instance = new lifted686();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0)
      return null;
    return term.getSubterm(0);
  }
}
