/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.PrintStream;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fprint: (stream, [t1, t2, ...]) -> stream, after writing each ti to the stream: a string as its text, any other term as ATerm text. */
public class fprint_0_0 extends Strategy
{
  public static final fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2 || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    PrintStream out = fputs_0_0.output(context, current.getSubterm(0));
    if(out == null)
      return null;
    for(IStrategoTerm t : current.getSubterm(1).getAllSubterms())
      out.print(t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)t).stringValue() : t.toString());
    out.flush();
    return current.getSubterm(0);
  }
}
