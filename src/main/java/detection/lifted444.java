package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Final clean-up of the derived list: try(simplify-APath) on one node. */
final class lifted444 extends Strategy
{
  public static lifted444 instance = new lifted444();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = simplify$A$Path_0_0.instance.invoke(context, term);
    return result == null ? term : result;
  }
}
