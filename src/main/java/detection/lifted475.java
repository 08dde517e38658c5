package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Picks the value of the dynamic rule for x_235. */
final class lifted475 extends Strategy
{
  TermReference x_235;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, x_235.value);
  }
}
