/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fclose: closes a stream opened by fopen (stdout() and stderr() are only flushed) and gives (). */
public class fclose_0_0 extends Strategy
{
  public static final fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Object stream = current instanceof StrategoBlob ? ((StrategoBlob)current).value() : null;
    if(stream instanceof Closeable)
    {
      try
      {
        ((Closeable)stream).close();
      }
      catch(IOException e)
      {
        return null;
      }
      if(stream instanceof PrintStream && ((PrintStream)stream).checkError())
        return null;
    }
    else
    {
      PrintStream std = fputs_0_0.output(context, current);
      if(std == null)
        return null;
      std.flush();
    }
    return context.getFactory().makeTuple();
  }
}
