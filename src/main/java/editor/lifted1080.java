package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs the pair whose types could not be found, bound to e_560, at critical level, then exits. */
final class lifted1080 extends Strategy
{
  TermReference e_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, context.getFactory().makeString("type not found"), e_560.value);
  }
}
