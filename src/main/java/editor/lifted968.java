package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Converts the values of attribute m of an object from primitive type n to primitive type o. */
final class lifted968 extends Strategy
{
  TermReference m;

  TermReference n;

  TermReference o;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted966.convert(context, term, m, n, o);
  }
}
