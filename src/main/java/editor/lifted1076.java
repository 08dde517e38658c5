package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Logs const506 with the failing term a_558 as critical and ends the run. */
final class lifted1076 extends Strategy
{
  TermReference a_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1059.critical(context, term, editor_2.const506, a_558.value);
  }
}
