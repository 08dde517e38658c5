/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Id extends Strategy
{
  public static final _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current;
  }
}
