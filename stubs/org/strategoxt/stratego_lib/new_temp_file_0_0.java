/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** new-temp-file: creates a new empty file in the temp directory and gives (name, stream), the stream a StrategoBlob holding a PrintStream on it (as fopen gives); the current term is ignored. */
public class new_temp_file_0_0 extends Strategy
{
  public static final new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    try
    {
      File file = File.createTempFile("StrategoXT", null);
      PrintStream stream = new PrintStream(new FileOutputStream(file), false, "UTF-8");
      return context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), new StrategoBlob(stream));
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
