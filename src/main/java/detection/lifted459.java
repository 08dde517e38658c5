/*
 * Calls add-Result-To-List on the candidate list with the strategy v_221 and the term in u_221.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** add-Result-To-List(v_221 | u_221) on the candidate list. */
final class lifted459 extends Strategy
{
  TermReference u_221;

  Strategy v_221;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // v_221 is passed as the strategy object itself, while u_221 is passed only by its current
    // value.
    return add$Result$To$List_1_1.instance.invoke(context, term, v_221, u_221.value);
  }
}
