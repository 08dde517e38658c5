/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** mkdir: creates the directory that the string names (its parent must exist); leaves the name; fails if it cannot. */
public class mkdir_0_0 extends Strategy
{
  public static final mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    return new File(((IStrategoString)current).stringValue()).mkdir() ? current : null;
  }
}
