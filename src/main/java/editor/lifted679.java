package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

/** Keeps a column row [field, type, ...] of an attribute column (field starts with const126). */
final class lifted679 extends Strategy
{
  public static final lifted679 instance = new lifted679();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() < 2)
      return null;
    return string_starts_with_0_1.instance.invoke(context, term.getSubterm(0), editor_2.const126) == null ? null : term;
  }
}
