package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs const490 with the failing term k_552 as critical and ends the run. */
final class lifted1061 extends Strategy
{
  TermReference k_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const490, k_552.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
