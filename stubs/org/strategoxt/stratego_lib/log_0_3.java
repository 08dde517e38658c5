/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, msg, term): prints "[ program | severity ] msg: term" to the error stream; leaves the current term. */
public class log_0_3 extends Strategy
{
  public static final log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
  {
    IStrategoTerm program = context.getConfig(context.getFactory().makeString("program"));
    String level = severity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)severity).getConstructor().getName().toLowerCase() : severity.toString();
    context.err.println("[ " + (program == null ? "" : text(program) + " | ") + level + " ] " + text(msg) + ": " + term);
    return current;
  }

  static String text(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)t).stringValue() : t.toString();
  }
}
