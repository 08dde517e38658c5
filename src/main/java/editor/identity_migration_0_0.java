/*
 * Returns the input term unchanged and always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The migration that leaves the data as it is. */
public class identity_migration_0_0 extends Strategy
{
  public static identity_migration_0_0 instance = new identity_migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The push and pop are kept as a pair so that the context's frame stack stays balanced.
    context.push("identity_migration_0_0");
    context.popOnSuccess();
    return term;
  }
}
