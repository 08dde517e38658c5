/*
 * Succeeds, returning the input string unchanged, when at least one character of its
 * explode_string_0_0 expansion passes is_upper_0_0 under SRTS_one; for example, "aBc" succeeds on
 * 'B'.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    IStrategoTerm input = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if((term == null)
    || ((term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance)) == null))
    {
      // The same test runs again on the input, so a string without uppercase letters, such as
      // "abc", or a non-string fails here.
      term = input;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = input;
    }
    else
    {
      term = input;
    }
    context.popOnSuccess();
    return term;
  }
}
