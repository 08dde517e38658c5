package editor;

import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * fork(child, exit, parent): the JVM can't fork, so the child (child; exit) runs here on the current
 * term under a new process number whose exit status waitpid then gives; the parent part gives (pid, result).
 */
public class fork_3_0 extends Strategy
{
  public static fork_3_0 instance = new fork_3_0();

  private static final AtomicInteger pids = new AtomicInteger(1 << 22);

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy exit, Strategy parent)
  {
    context.push("fork_3_0");
    int pid = pids.incrementAndGet();
    int status;
    try
    {
      IStrategoTerm done = child.invoke(context, term);
      status = done != null && exit.invoke(context, done) != null ? 0 : 1;
    }
    catch(StrategoExit e)
    {
      status = e.getValue();
    }
    waitpid_0_0.exited(pid, status);
    IStrategoTerm result = parent.invoke(context, term);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return context.getFactory().makeTuple(context.getFactory().makeInt(pid), result);
  }
}
