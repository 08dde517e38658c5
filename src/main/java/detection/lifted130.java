package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** not(removesAddition(|w_69, x_69)): keeps the elements that the found partner does not match. */
final class lifted130 extends Strategy
{
  TermReference w_69;

  TermReference x_69;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(removes$Addition_0_2.instance.invoke(context, term, w_69.value, x_69.value) != null)
      return null;
    return term;
  }
}
