/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** report-failure(|msg, term), on a list of frame names: logs msg and term as an error, prints the frames and exits with code 1. */
public class report_failure_0_2 extends Strategy
{
  public static final report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm term)
  {
    report(context, msg, term, current);
    throw new StrategoExit(1);
  }

  /** Logs msg and term as an error, then prints the frame names of the list frames. */
  static void report(Context context, IStrategoTerm msg, IStrategoTerm term, IStrategoTerm frames)
  {
    log_0_3.instance.invoke(context, term, context.getFactory().makeAppl(context.getFactory().makeConstructor("Error", 0)), msg, term);
    printFrames(context, frames);
  }

  /** Prints each element of the list frames on a line of its own, after a tab. */
  static void printFrames(Context context, IStrategoTerm frames)
  {
    for(IStrategoTerm frame : frames.getAllSubterms())
      context.err.println("\t" + log_0_3.text(frame));
  }
}
