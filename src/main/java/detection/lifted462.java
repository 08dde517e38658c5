package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The flag of the option for the old (source) model. */
final class lifted462 extends Strategy
{
  public static lifted462 instance = new lifted462();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term != detect.const31 && !detect.const31.match(term))
      return null;
    return term;
  }
}
