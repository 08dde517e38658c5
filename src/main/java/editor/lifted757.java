package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Completes an object with the attributes that its new super type i_362 requires. */
final class lifted757 extends Strategy
{
  TermReference i_362;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return complete$Object$Cardinality_0_1.instance.invoke(context, term, i_362.value);
  }
}
