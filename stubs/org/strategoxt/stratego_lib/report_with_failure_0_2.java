/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-with-failure(|msg, trace): logs msg and the current term as an error, prints the frame names of trace, then fails. */
public class report_with_failure_0_2 extends Strategy
{
  public static final report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm trace)
  {
    report_failure_0_2.report(context, msg, current, trace);
    return null;
  }
}
