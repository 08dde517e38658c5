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
    log_0_3.instance.invoke(context, current, context.getFactory().makeAppl(context.getFactory().makeConstructor("Error", 0)), msg, term);
    for(IStrategoTerm frame : current.getAllSubterms())
      context.err.println("\t" + log_0_3.text(frame));
    throw new StrategoExit(1);
  }
}
