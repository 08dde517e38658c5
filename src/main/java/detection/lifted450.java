package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Per candidate: keeps a candidate whose weight can be computed as it is. */
final class lifted450 extends Strategy
{
  public static lifted450 instance = new lifted450();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(weight_0_0.instance.invoke(context, term) == null)
      return null;
    return term;
  }
}
