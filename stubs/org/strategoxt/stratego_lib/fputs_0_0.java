/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.PrintStream;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fputs: (string, stream) -> stream, after writing the string to the stream. */
public class fputs_0_0 extends Strategy
{
  public static final fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2 || current.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    PrintStream out = output(context, current.getSubterm(1));
    if(out == null)
      return null;
    out.print(((IStrategoString)current.getSubterm(0)).stringValue());
    return out.checkError() ? null : current.getSubterm(1);
  }

  /** The print stream a stream term stands for: an opened file, or stdout() / stderr(); null for any other term. */
  static PrintStream output(Context context, IStrategoTerm stream)
  {
    if(stream instanceof StrategoBlob && ((StrategoBlob)stream).value() instanceof PrintStream)
      return (PrintStream)((StrategoBlob)stream).value();
    if(stream.getTermType() == IStrategoTerm.APPL && stream.getSubtermCount() == 0)
    {
      String name = ((IStrategoAppl)stream).getConstructor().getName();
      if(name.equals("stdout"))
        return context.out;
      if(name.equals("stderr"))
        return context.err;
    }
    return null;
  }
}
