package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives an attribute the name n_668, keeping its values. */
final class lifted32 extends Strategy
{
  TermReference n_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted30.rename(context, term, n_668);
  }
}
