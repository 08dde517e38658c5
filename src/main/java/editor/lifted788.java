package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the received term at constCritical0 with const228 and t_373's value, then exits. A
 * null from either call makes this strategy fail.
 */
final class lifted788 extends Strategy 
{
   TermReference t_373;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm logLevel = null;
      IStrategoTerm input = null;
      IStrategoTerm logged = null;
      input = term;
      logLevel = editor_2.constCritical0;
      logged = input;
      term = log_0_3.instance.invoke(context, logged, logLevel, editor_2.const228, t_373.value);
      if (term == null) return null;
      term = exit_0_0.instance.invoke(context, term);
      if (term == null) return null;
      return term;
   }
}
