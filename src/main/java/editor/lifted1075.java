package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs const506 with the failing term v_557 as critical and ends the run. */
final class lifted1075 extends Strategy
{
  TermReference v_557;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, editor_2.const506, v_557.value);
  }
}
