/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** ["a", "b", ...] -> "ab..."; fails unless every element is a string. */
public class concat_strings_0_0 extends Strategy
{
  public static final concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder text = new StringBuilder();
    for(IStrategoTerm s : current.getAllSubterms())
    {
      if(s.getTermType() != IStrategoTerm.STRING)
        return null;
      text.append(((IStrategoString)s).stringValue());
    }
    return context.getFactory().makeString(text.toString());
  }
}
