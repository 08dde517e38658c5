package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On ([field, type, ...], database) of table w_323: flatten-Column(|database, type) on the field. */
final class lifted681 extends Strategy
{
  TermReference w_323;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(w_323.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm row = term.getSubterm(0);
    return flatten$Column_0_2.instance.invoke(context, row.getSubterm(0), term.getSubterm(1), row.getSubterm(1));
  }
}
