package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Picks the value of the dynamic rule for u_255. */
final class lifted476 extends Strategy
{
  TermReference u_255;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, u_255.value);
  }
}
