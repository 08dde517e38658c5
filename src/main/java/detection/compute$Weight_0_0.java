/*
 * Tries custom$Weight_0_0 first and, if it fails, falls back to default$Weight_0_0 on the
 * unchanged input; it fails only when both fail.
 */
package detection;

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
    IStrategoTerm original = (term);
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null)
      {
        // The custom attempt left term null, so the fallback must receive the saved original.
        term = (default$Weight_0_0.instance.invoke(context, original));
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
