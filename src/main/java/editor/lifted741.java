package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs const207 with the failing term a_367 as critical and ends the run. */
final class lifted741 extends Strategy
{
  TermReference a_367;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const207, a_367.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
