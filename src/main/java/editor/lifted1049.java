/*
 * remove-Weight-Anno becomes optional for a single node, so nodes it does not match are kept
 * instead of failing the traversal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** try(remove-Weight-Anno), for the topdown pass of remove$Weight$Annos_0_0. */
final class lifted1049 extends Strategy 
{ 
  public static final lifted1049 instance = new lifted1049();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    // A null from try is passed on as failure.
    if(term == null)
    { return null;
    }
    return term;
  }
}
