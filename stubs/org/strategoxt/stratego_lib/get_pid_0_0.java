/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-pid: the process id of this JVM, as an integer. */
public class get_pid_0_0 extends Strategy
{
  public static final get_pid_0_0 instance = new get_pid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeInt((int)ProcessHandle.current().pid());
  }
}
