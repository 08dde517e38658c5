/*
 * Returns the property stored under const557, or the constant const558 when that property is
 * unset. Unlike the other database lookups, it never fails and never calls errf.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    context.push("webdsl_dbserver_0_0");

    result = editor_2.const557;

    result = $Property_0_0.instance.invoke(context, result);
    if (result == null)
    {
      result = editor_2.const558;
    }

    context.popOnSuccess();	

    return result;
  }
}
