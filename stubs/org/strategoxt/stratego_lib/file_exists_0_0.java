/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** file-exists: succeeds, leaving the path, when a file or directory of that name exists. */
public class file_exists_0_0 extends Strategy
{
  public static final file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    return new File(((IStrategoString)current).stringValue()).exists() ? current : null;
  }
}
