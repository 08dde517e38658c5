package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The debug message y_526 that report$Start was given. */
final class lifted996 extends Strategy
{
  TermReference y_526;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return y_526.value;
  }
}
