/*
 * Filters result rows: a non-empty list whose first element starts with const126 and splits into
 * exactly one token at the characters of constCons27 succeeds, giving back that first element
 * rather than the row.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

/** Keeps a table row [t] of an object table, _T (one name after const126), giving t. */
final class lifted676 extends Strategy
{
  public static final lifted676 instance = new lifted676();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An empty row or a non-list fails at once, before getSubterm(0) is reached.
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0)
      return null;
    IStrategoTerm table = term.getSubterm(0);
    if(string_starts_with_0_1.instance.invoke(context, table, editor_2.const126) == null)
      return null;
    IStrategoTerm tokens = string_tokenize_0_1.instance.invoke(context, table, editor_2.constCons27);
    // A failed tokenize or any other token count, such as the three of a reference table accepted
    // by lifted682, rejects the row.
    return tokens != null && tokens.getSubtermCount() == 1 ? table : null;
  }
}
