/*
 * Applies desugar$Rename_0_0 under try, so the term comes back rewritten when the rename succeeds
 * and unchanged when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** try(desugar-Rename), the first pass of desugar$Mmt_0_0. */
final class lifted717 extends Strategy
{
  public static final lifted717 instance = new lifted717();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = try_1_0.instance.invoke(context, term, desugar$Rename_0_0.instance);
    // try itself does not fail, but a null result would still be passed on as failure.
    if(term == null)
    { return null;
    }
    return term;
  }
}
