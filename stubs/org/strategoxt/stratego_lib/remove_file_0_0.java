/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-file: deletes the file (or empty directory) that the string names; leaves the name; fails if it cannot. */
public class remove_file_0_0 extends Strategy
{
  public static final remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      Files.delete(Paths.get(((IStrategoString)current).stringValue()));
      return current;
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
