package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the input with severity editor_2.constCritical0, message editor_2.const228 and the value of
 * r_373, then calls exit_0_0 on the logged result.
 */
final class lifted784 extends Strategy 
{ 
  /**
   * Shared cell set by the creator and read only inside invoke.
   */
  TermReference r_373;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm severity = null;
    IStrategoTerm logged_term = null;
    IStrategoTerm original_term = null;
    original_term = term;
    severity = editor_2.constCritical0;
    logged_term = original_term;
    // Logs a critical message and terminates
    term = log_0_3.instance.invoke(context, logged_term, severity, editor_2.const228, r_373.value);
    if(term == null) return null;
    // Reached only if logging succeeded. A null from either call fails the strategy.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
