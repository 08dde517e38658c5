/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** "abc" -> [97, 98, 99]: the character codes of a string. */
public class explode_string_0_0 extends Strategy
{
  public static final explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    String s = ((IStrategoString)current).stringValue();
    IStrategoTerm[] chars = new IStrategoTerm[s.length()];
    for(int i = 0; i < chars.length; i++)
      chars[i] = context.getFactory().makeInt(s.charAt(i));
    return context.getFactory().makeList(chars);
  }
}
