package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Binds the name in the second element of the pair (a type name) to a_560. */
final class lifted1079 extends Strategy
{
  TermReference a_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(a_560.value == null)
      a_560.value = term;
    else if(a_560.value != term && !a_560.value.match(term))
      return null;
    return term;
  }
}
