package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Sub(|y_214) on the pair, kept only when its weight is above the bound z_214. */
final class lifted449 extends Strategy
{
  TermReference y_214;

  TermReference z_214;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, y_214.value);
    if(term == null)
      return null;
    return bound$On$Weight_0_1.instance.invoke(context, term, z_214.value);
  }
}
