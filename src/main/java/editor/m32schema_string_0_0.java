/*
 * Produces one string from the list that m32schema_list_0_0 yields: the list goes through
 * interleave_0_1 with a constant, and the resulting strings are joined by concat_strings_0_0. A
 * failure in any of the three steps fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_string_0_0");
    {
    IStrategoTerm schemaList = null;
    do { 
      term = m32schema_list_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      schemaList = term;
      term = interleave_0_1.instance.invoke(context, schemaList, editor_2.const358);
      if(term == null)
       break;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      context.popOnSuccess();
      return term;
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
