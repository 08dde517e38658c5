package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds j_49 to the term on first use (one() thus binds the first child); a bound j_49 must match. */
final class lifted69 extends Strategy
{
  TermReference j_49;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(j_49.value == null)
      j_49.value = term;
    else if(j_49.value != term && !j_49.value.match(term))
      return null;
    return term;
  }
}
