/*
 * Does the same filtering as lifted676 but accepts only a first element that starts with const126
 * and splits at the characters of constCons27 into exactly three tokens; it gives back that
 * element, not the row.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

/** Keeps a table row [t] of a reference table, _T_att_U (three names), giving t. */
final class lifted682 extends Strategy
{
  public static final lifted682 instance = new lifted682();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0)
      return null;
    IStrategoTerm table = term.getSubterm(0);
    if(string_starts_with_0_1.instance.invoke(context, table, editor_2.const126) == null)
      return null;
    IStrategoTerm tokens = string_tokenize_0_1.instance.invoke(context, table, editor_2.constCons27);
    // A one-token object-table name is rejected here, so any one name passes at most one of
    // lifted676 and lifted682.
    return tokens != null && tokens.getSubtermCount() == 3 ? table : null;
  }
}
