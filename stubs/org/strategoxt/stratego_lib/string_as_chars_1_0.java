/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-as-chars(s) = explode-string; s; implode-string */
public class string_as_chars_1_0 extends Strategy
{
  public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    String text = ((IStrategoString)current).stringValue();
    IStrategoTerm[] chars = new IStrategoTerm[text.length()];
    for(int i = 0; i < chars.length; i++)
      chars[i] = context.getFactory().makeInt(text.charAt(i));
    IStrategoTerm result = s.invoke(context, context.getFactory().makeList(chars));
    if(result == null || result.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder out = new StringBuilder();
    for(IStrategoTerm c : result.getAllSubterms())
    {
      if(c.getTermType() != IStrategoTerm.INT)
        return null;
      out.append((char)((IStrategoInt)c).intValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
