package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** An operand of a binary query expression: c_201 evaluated against the origin o_302; the current term is ignored. */
final class lifted439 extends Strategy
{
  TermReference c_201;

  TermReference o_302;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(c_201.value == null || o_302.value == null)
      return null;
    return eval_0_1.instance.invoke(context, c_201.value, o_302.value);
  }
}
