package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds k_49 to the term on first use (one() thus binds the first child); a bound k_49 must match. */
final class lifted68 extends Strategy
{
  TermReference k_49;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(k_49.value == null)
      k_49.value = term;
    else if(k_49.value != term && !k_49.value.match(term))
      return null;
    return term;
  }
}
