package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stores the option's file name in the config under its flag. */
final class lifted463 extends Strategy
{
  public static lifted463 instance = new lifted463();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(detect.const31, term);
    return term;
  }
}
