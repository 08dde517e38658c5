/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-starts-with(|start): succeeds, leaving the string, when it begins with start. */
public class string_starts_with_0_1 extends Strategy
{
  public static final string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm start)
  {
    if(current.getTermType() != IStrategoTerm.STRING || start.getTermType() != IStrategoTerm.STRING)
      return null;
    return ((IStrategoString)current).stringValue().startsWith(((IStrategoString)start).stringValue()) ? current : null;
  }
}
