package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs const503 with the failing term v_555 as critical and ends the run. */
final class lifted1069 extends Strategy
{
  TermReference v_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, editor_2.const503, v_555.value);
  }
}
