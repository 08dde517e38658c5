/*
 * Returns the value of the property stored under const551. When the property is unset, it calls
 * errf with the key and const552 and returns errf's result if errf succeeds; otherwise the
 * strategy fails. The input term is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    context.push("webdsl_dbuser_0_0");

    IStrategoTerm u = editor_2.const551;

    result = $Property_0_0.instance.invoke(context, u);
    if (result == null)
    {
      // Property is missing: report it
      result = errf_0_1.instance.invoke(context, u, editor_2.const552);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();	

    return result;
  }
}
