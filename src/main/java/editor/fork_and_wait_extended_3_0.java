/*
 * Runs fork_3_0 and then asks waitpid_0_0 for the status of the returned pid. The parent's result
 * is returned only when that status is WExited(0).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.waitpid_0_0;

/** fork-and-wait-extended(child, exit, parent): fork, wait for the child; when it exited with 0, the parent part's result. */
public class fork_and_wait_extended_3_0 extends Strategy
{
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy exit, Strategy parent)
  {
    context.push("fork_and_wait_extended_3_0");
    IStrategoTerm forked = fork_3_0.instance.invoke(context, term, child, exit, parent);
    // forked is the (pid, result) tuple that fork_3_0 builds.
    IStrategoTerm status = forked == null ? null : waitpid_0_0.instance.invoke(context, forked.getSubterm(0));
    // A failed fork, any other status constructor or a non-zero exit code all make the strategy
    // fail, even though parent has already run.
    if(status != null && status.getTermType() == IStrategoTerm.APPL && "WExited".equals(((IStrategoAppl)status).getConstructor().getName())
       && ((IStrategoInt)status.getSubterm(0)).intValue() == 0)
    {
      context.popOnSuccess();
      return forked.getSubterm(1);
    }
    context.popOnFailure();
    return null;
  }
}
