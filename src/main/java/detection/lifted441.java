package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** An operand of a binary query expression: x_200 evaluated against the origin o_302; the current term is ignored. */
final class lifted441 extends Strategy
{
  TermReference x_200;

  TermReference o_302;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(x_200.value == null || o_302.value == null)
      return null;
    return eval_0_1.instance.invoke(context, x_200.value, o_302.value);
  }
}
