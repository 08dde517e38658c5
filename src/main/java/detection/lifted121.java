package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** not(removesAddition(|r_70, s_70)): keeps the elements that the found partner does not match. */
final class lifted121 extends Strategy
{
  TermReference r_70;

  TermReference s_70;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(removes$Addition_0_2.instance.invoke(context, term, r_70.value, s_70.value) != null)
      return null;
    return term;
  }
}
