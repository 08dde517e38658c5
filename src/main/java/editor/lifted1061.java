package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs const490 with the failing term k_552 as critical and ends the run. */
final class lifted1061 extends Strategy
{
  TermReference k_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, editor_2.const490, k_552.value);
  }
}
