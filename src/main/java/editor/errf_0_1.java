/*
 * Hands the term and message to the library err strategy, ignores its result and always fails with
 * null, so the caller gets the report and a failure together.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/** Reports the message with err and then fails. */
public class errf_0_1 extends Strategy
{
  public static errf_0_1 instance = new errf_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    context.push("errf_0_1");
    err_0_1.instance.invoke(context, term, msg);
    context.popOnFailure();
    return null;
  }
}
