/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait(s): the JVM can't fork, so the child s runs here, on the current term; its exit status is 0 when
 * it succeeds, 1 when it fails, or the code it exits with. Gives WExited(0), and fails for any other status.
 */
public class fork_and_wait_1_0 extends Strategy
{
  public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    int status;
    try
    {
      status = s.invoke(context, current) != null ? 0 : 1;
    }
    catch(StrategoExit e)
    {
      status = e.getValue();
    }
    ITermFactory factory = context.getFactory();
    return status == 0 ? factory.makeAppl(factory.makeConstructor("WExited", 1), factory.makeInt(0)) : null;
  }
}
