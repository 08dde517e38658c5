/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** report-failure(s), on a list of frame names: applies s (a report), prints "rewriting failed" with the frames and exits with code 1; fails if s fails. */
public class report_failure_1_0 extends Strategy
{
  public static final report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(s.invoke(context, current) == null)
      return null;
    IStrategoTerm program = context.getConfig(context.getFactory().makeString("program"));
    context.err.println((program == null ? "" : log_0_3.text(program) + ": ") + "rewriting failed, trace:");
    report_failure_0_2.printFrames(context, current);
    throw new StrategoExit(1);
  }
}
