/*
 * Keeps the current element when the query in o_210, evaluated on it, succeeds with anything other
 * than an empty list. An unset o_210, a failed evaluation or [] makes it fail; for example, a
 * result [x] keeps the element and [] drops it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Predicate filter: keeps the element unless the test o_210 evaluated on it gives []. */
final class lifted218 extends Strategy
{
  TermReference o_210;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(o_210.value == null)
      return null;
    IStrategoTerm result = eval_0_1.instance.invoke(context, o_210.value, term);
    if(result == null || result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty())
      return null;
    return term;
  }
}
