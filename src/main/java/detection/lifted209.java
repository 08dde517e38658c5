package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The rest of a step, evaluated on one element of the step's result list. */
final class lifted209 extends Strategy
{
  TermReference z_211;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(z_211.value == null)
      return null;
    return eval_0_1.instance.invoke(context, z_211.value, term);
  }
}
