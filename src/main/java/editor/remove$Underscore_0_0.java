/*
 * Delegates to the library string_replace, replacing every occurrence of const126 in the name with
 * const2. The call fails exactly when string_replace fails, and otherwise returns its result
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_replace_0_2;

/** A name with its underscores (const126) removed: "_Person" becomes "Person". */
public class remove$Underscore_0_0 extends Strategy
{
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const126, editor_2.const2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
