package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds the name in the first element of the pair (a type name) to z_559. */
final class lifted1078 extends Strategy
{
  TermReference z_559;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(z_559.value == null)
      z_559.value = term;
    else if(z_559.value != term && !z_559.value.match(term))
      return null;
    return term;
  }
}
