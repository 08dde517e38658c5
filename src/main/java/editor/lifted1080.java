package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/** Logs the pair whose types could not be found, bound to e_560, at critical level, then exits. */
final class lifted1080 extends Strategy
{
  TermReference e_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, context.getFactory().makeString("type not found"), e_560.value);
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
