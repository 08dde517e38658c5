package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives one attribute the source annotation of the type named by n_472. */
final class lifted912 extends Strategy
{
  TermReference n_472;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return add$Source$Annotation_0_1.instance.invoke(context, term, n_472.value);
  }
}
