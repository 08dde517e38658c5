package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs const503 with the failing term t_555 as critical and ends the run. */
final class lifted1068 extends Strategy
{
  TermReference t_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, editor_2.const503, t_555.value);
  }
}
