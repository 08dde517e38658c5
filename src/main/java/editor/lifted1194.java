package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Message of the debug line that editor_mmt2sql prints for the model after the transformations. */
final class lifted1194 extends Strategy
{
  public static final lifted1194 instance = new lifted1194();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = context.getFactory().makeString("new model: ");
    return term;
  }
}
