/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fopen: (path, mode) -> a stream on the file; mode "r" reads, "w" writes anew, "a" appends ("b" and "+" are ignored). */
public class fopen_0_0 extends Strategy
{
  public static final fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
      || current.getSubterm(0).getTermType() != IStrategoTerm.STRING || current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
      return null;
    String path = ((IStrategoString)current.getSubterm(0)).stringValue();
    String mode = ((IStrategoString)current.getSubterm(1)).stringValue();
    try
    {
      if(mode.startsWith("r"))
        return new StrategoBlob(new FileInputStream(path));
      if(mode.startsWith("w") || mode.startsWith("a"))
        return new StrategoBlob(new PrintStream(new FileOutputStream(path, mode.startsWith("a")), false, "UTF-8"));
      return null;
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
