/*
 * Removes attribute k_672 from one object by handing that name to remove$Att_0_1 as its term
 * argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Removes attribute k_672 from an object. */
final class lifted615 extends Strategy
{
  TermReference k_672;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Unlike lifted613, a null from remove$Att_0_1 is passed on, so the step fails instead of
    // keeping the object.
    return remove$Att_0_1.instance.invoke(context, term, k_672.value);
  }
}
