package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

/** The table name t of a row [t, ...] when it is a restorable table (name starting with const568). */
final class lifted1203 extends Strategy
{
  public static final lifted1203 instance = new lifted1203();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0)
      return null;
    return string_starts_with_0_1.instance.invoke(context, term.getSubterm(0), editor_2.const568);
  }
}
