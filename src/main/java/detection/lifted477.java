package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Picks the value of the dynamic rule for i_285. */
final class lifted477 extends Strategy
{
  TermReference i_285;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return aux_$Nr$Nodes_0_1.instance.invoke(context, term, i_285.value);
  }
}
