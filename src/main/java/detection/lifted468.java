package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug message printed before the weight bound. */
final class lifted468 extends Strategy
{
  public static lifted468 instance = new lifted468();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const17;
  }
}
