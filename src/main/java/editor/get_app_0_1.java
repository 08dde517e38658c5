/*
 * Runs get_webdsl_app_0_0 on the input and passes its result to wdldm2m3_0_0, returning that
 * result; the strategy fails if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unused)
  { 
    context.push("get_app_0_1");

    term = get_webdsl_app_0_0.instance.invoke(context, term);
    if (term != null)
    { 
      term = wdldm2m3_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }
}
