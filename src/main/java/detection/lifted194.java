/*
 * Delegates to has_constructor_0_1 on the current annotation, with the value of k_302 as its term
 * argument, and returns that call's result as it is.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** has_constructor(|k_302) on one annotation. */
final class lifted194 extends Strategy
{
  TermReference k_302;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return has_constructor_0_1.instance.invoke(context, term, k_302.value);
  }
}
