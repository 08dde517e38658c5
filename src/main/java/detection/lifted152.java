/*
 * Calls substitute$With_0_1 on the current term with the value u_75 holds when invoked, returning
 * that result unchanged, including null when it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** substitute-With(|u_75) at the located node. */
final class lifted152 extends Strategy
{
  TermReference u_75;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return substitute$With_0_1.instance.invoke(context, term, u_75.value);
  }
}
