package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs the input at critical level with const252 and the bound value, then exits. */
final class lifted814 extends Strategy 
{ 
  TermReference c_402;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const252, c_402.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
