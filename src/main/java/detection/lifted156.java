/*
 * Applies insert_before_0_2 to the current term with o_287 and then b_77 as its term arguments.
 * When that call fails, the input comes back unchanged, so this strategy never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** try(insert-before(|o_287, b_77)) on one node. */
final class lifted156 extends Strategy
{
  TermReference b_77;

  TermReference o_287;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = insert_before_0_2.instance.invoke(context, term, o_287.value, b_77.value);
    return result == null ? term : result;
  }
}
