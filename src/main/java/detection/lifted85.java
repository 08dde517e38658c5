/*
 * Deletes the annotation keyed by z_286 from one node wherever delete_anno applies.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** try(delete_anno(|z_286)) on one node. */
final class lifted85 extends Strategy
{
  TermReference z_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = delete_anno_0_1.instance.invoke(context, term, z_286.value);
    // On failure the node is returned unchanged, so a traversal continues past nodes that lack
    // that annotation.
    return result == null ? term : result;
  }
}
