/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-text-file: the text of the file that the string names; fails if it cannot be read. */
public class read_text_file_0_0 extends Strategy
{
  public static final read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      return context.getFactory().makeString(Files.readString(Paths.get(((IStrategoString)current).stringValue()), StandardCharsets.UTF_8));
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
