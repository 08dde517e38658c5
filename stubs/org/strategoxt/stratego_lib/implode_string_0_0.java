/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** [97, 98, 99] -> "abc": the string of a list of character codes. */
public class implode_string_0_0 extends Strategy
{
  public static final implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder s = new StringBuilder();
    for(IStrategoTerm c : current.getAllSubterms())
    {
      if(c.getTermType() != IStrategoTerm.INT)
        return null;
      s.append((char)((IStrategoInt)c).intValue());
    }
    return context.getFactory().makeString(s.toString());
  }
}
