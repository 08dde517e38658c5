/*
 * Makes a new identifier string. copy_1_0 builds from editor_2.const463 a list whose elements come
 * from get$Random$Hexa$Char_0_0, and implode_string_0_0 joins those characters into one string.
 * The input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getNewIdentifier_0_0");
    term = copy_1_0.instance.invoke(context, editor_2.const463, get$Random$Hexa$Char_0_0.instance);
    if(term != null)
    {
      term = implode_string_0_0.instance.invoke(context, term);
    }
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
