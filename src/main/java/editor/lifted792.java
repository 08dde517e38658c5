/*
 * Logs at critical level the term it receives (in lifted790, the frame names), together with
 * const228 and the input that plural generation failed on, then exits. A null from log or exit
 * makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted792 extends Strategy 
{
   /**
    * Bound by lifted790 before report_failure invokes this strategy.
    */
   TermReference pluralRef;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm logLevel = null;
      IStrategoTerm input = null;
      IStrategoTerm logged = null;
      input = term;
      logLevel = editor_2.constCritical0;
      logged = input;
      term = log_0_3.instance.invoke(context, logged, logLevel, editor_2.const228, pluralRef.value);
      if (term == null) return null;
      term = exit_0_0.instance.invoke(context, term);
      if (term == null) return null;
      return term;
   }
}
