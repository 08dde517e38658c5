package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.log_0_3;
import org.strategoxt.stratego_lib.exit_0_0;

/** Failure report of the progress indicator: logs the failed term y_47 as critical and exits with 1. */
final class lifted65 extends Strategy
{
  TermReference y_47;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, detect.constCritical0, detect.const12, y_47.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, detect.const5);
  }
}
