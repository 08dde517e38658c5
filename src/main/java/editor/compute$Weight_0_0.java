/*
 * Returns the weight from custom$Weight_0_0, or, when that fails, the one default$Weight_0_0 gives
 * for the original term; fails only if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm term_2 = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The input is restored because the failed call left term null.
      term = term_2;
      term = default$Weight_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
	return term;
  }
}
