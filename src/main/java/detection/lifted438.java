package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** An operand of a binary query expression: b_201 evaluated against the origin o_302; the current term is ignored. */
final class lifted438 extends Strategy
{
  TermReference b_201;

  TermReference o_302;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(b_201.value == null || o_302.value == null)
      return null;
    return eval_0_1.instance.invoke(context, b_201.value, o_302.value);
  }
}
