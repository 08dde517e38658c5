/*
 * Hands the current term to flush$Update$Cache_0_0 and returns its result, passing a null from it
 * on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Runs the updates still queued on the program. */
final class lifted754 extends Strategy
{
  public static final lifted754 instance = new lifted754();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return flush$Update$Cache_0_0.instance.invoke(context, term);
  }
}
