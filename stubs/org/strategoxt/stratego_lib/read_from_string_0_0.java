/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-from-string: the term that a string holds in ATerm text; fails on a syntax error. */
public class read_from_string_0_0 extends Strategy
{
  public static final read_from_string_0_0 instance = new read_from_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      return context.getFactory().parseFromString(((IStrategoString)current).stringValue());
    }
    catch(IllegalArgumentException e)
    {
      return null;
    }
  }
}
