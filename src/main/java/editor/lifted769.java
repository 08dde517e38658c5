/*
 * Logs the input with severity editor_2.constCritical0, message editor_2.const207 and the value of
 * g_357. If logging succeeds, it passes the result to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted769 extends Strategy 
{ 
  /**
   * Shared cell set by the creator. The value is fetched only inside invoke.
   */
  TermReference g_357;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm severity = null;
    IStrategoTerm original_term = null;
    IStrategoTerm logged_term = null;
    original_term = term;
    severity = editor_2.constCritical0;
    logged_term = original_term;
    // Logs a critical message and terminates
    term = log_0_3.instance.invoke(context, logged_term, severity, editor_2.const207, g_357.value);
    if(term == null) return null;
    // Skipped when logging fails, in which case the strategy itself fails.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
