/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** waitpid: the JVM can't fork, so children run in this process and whoever runs one records its exit status with exited(pid, status); waitpid on that pid gives WExited(status), once; it fails on a pid with nothing recorded (no such child). */
public class waitpid_0_0 extends Strategy
{
  public static final waitpid_0_0 instance = new waitpid_0_0();

  private static final Map<Integer, Integer> statuses = new HashMap<>();

  /** Records that the in-process child with this pid has ended with this exit status. */
  public static synchronized void exited(int pid, int status)
  {
    statuses.put(pid, status);
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.INT)
      return null;
    Integer status;
    synchronized(waitpid_0_0.class)
    {
      status = statuses.remove(((IStrategoInt)current).intValue());
    }
    if(status == null)
      return null;
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("WExited", 1), context.getFactory().makeInt(status));
  }
}
