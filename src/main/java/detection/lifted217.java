package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The rest of a child step, evaluated on one child. */
final class lifted217 extends Strategy
{
  TermReference i_211;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(i_211.value == null)
      return null;
    return eval_0_1.instance.invoke(context, i_211.value, term);
  }
}
