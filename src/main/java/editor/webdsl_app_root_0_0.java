/*
 * Returns the value stored under const560 through $Property, ignoring the input term and failing
 * when the value is unset. webdsl_load_properties checks the same key to decide whether properties
 * are already loaded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    context.push("webdsl_app_root_0_0");

    result = $Property_0_0.instance.invoke(context, editor_2.const560);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();	

    return result;
  }
}
