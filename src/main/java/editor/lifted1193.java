package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Message of the debug line that editor_mmt2sql prints for the old model read from the database. */
final class lifted1193 extends Strategy
{
  public static final lifted1193 instance = new lifted1193();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = context.getFactory().makeString("old model: ");
    return term;
  }
}
