package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** An operand of a binary query expression: t_201 evaluated against the origin o_302; the current term is ignored. */
final class lifted432 extends Strategy
{
  TermReference t_201;

  TermReference o_302;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(t_201.value == null || o_302.value == null)
      return null;
    return eval_0_1.instance.invoke(context, t_201.value, o_302.value);
  }
}
