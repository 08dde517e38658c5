/*
 * Looks up the property stored under const559 through $Property and returns its value. The input
 * term is ignored, and when the property is absent the strategy fails with no default and no error
 * report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    context.push("webdsl_app_name_0_0");

    result = $Property_0_0.instance.invoke(context, editor_2.const559);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();	

    return result;
  }
}
