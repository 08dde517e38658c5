package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The rest of a descendant-or-self step, evaluated on one visited node. */
final class lifted216 extends Strategy
{
  TermReference l_211;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(l_211.value == null)
      return null;
    return eval_0_1.instance.invoke(context, l_211.value, term);
  }
}
