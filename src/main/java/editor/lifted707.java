package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Matches c#([a]) inside Some, binding the constructor name to i_327 and the sole argument to m_327. */
final class lifted707 extends Strategy
{
  TermReference i_327;
  TermReference m_327;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted706.match(context, term, i_327, m_327);
  }
}
