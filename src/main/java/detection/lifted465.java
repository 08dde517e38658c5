package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The flag of the option for the new (target) model. */
final class lifted465 extends Strategy
{
  public static lifted465 instance = new lifted465();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term != detect.const33 && !detect.const33.match(term))
      return null;
    return term;
  }
}
