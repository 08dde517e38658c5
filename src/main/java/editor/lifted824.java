package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Selects an annotation whose constructor name is the string bound in x_674. */
final class lifted824 extends Strategy
{
  TermReference x_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted823.select(context, term, x_674);
  }
}
