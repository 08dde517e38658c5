package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** try(?x_74; y_74): applies y_74 where the node is the located one. */
final class lifted150 extends Strategy
{
  TermReference x_74;

  Strategy y_74;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(x_74.value != term && !x_74.value.match(term))
      return term;
    IStrategoTerm result = y_74.invoke(context, term);
    return result == null ? term : result;
  }
}
