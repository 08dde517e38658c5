package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs const539 with the failing term c_551 as critical and ends the run. */
final class lifted1059 extends Strategy
{
  TermReference c_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return critical(context, term, editor_2.const539, c_551.value);
  }

  /** The critical log and exit shared with the other closures that log a failing term and end the run. */
  static IStrategoTerm critical(Context context, IStrategoTerm term, IStrategoTerm message, IStrategoTerm failing)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, failing);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
