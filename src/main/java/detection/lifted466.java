package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stores the option's file name in the config under its flag. */
final class lifted466 extends Strategy
{
  public static lifted466 instance = new lifted466();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(detect.const33, term);
    return term;
  }
}
