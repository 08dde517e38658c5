/*
 * Logs the input through log_0_3 at level editor_2.constCritical0, with message editor_2.const354
 * and the value of r_460, then passes the term that log_0_3 returns to exit_0_0. If either call
 * fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted897 extends Strategy 
{ 
  /**
   * Shared cell from the creating code. Its current value goes to log_0_3 as the extra term.
   */
  TermReference r_460;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 
    level = null;
    IStrategoTerm 
    term355 = null;
    IStrategoTerm 
    term356 = null;
    // The input is saved so the original term is what gets logged.
    term355 = term;
do {
        level = editor_2.constCritical0;
        term356 = term355;
        term = log_0_3.instance.invoke(context, term356, level, editor_2.const354, this.r_460.value);
// exit_0_0 is reached only when logging succeeds.
if(term != null) {
  term = exit_0_0.instance.invoke(context, term);
  if(term == null) {
    term = null;
    break;
  }
} else {
  term = null;
  break;
}
}while(false);
    return term; 
  } 

}
