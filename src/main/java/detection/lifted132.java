package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** not(addsRemoval(|p_69, q_69)): keeps the elements that the found partner does not match. */
final class lifted132 extends Strategy
{
  TermReference p_69;

  TermReference q_69;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(adds$Removal_0_2.instance.invoke(context, term, p_69.value, q_69.value) != null)
      return null;
    return term;
  }
}
