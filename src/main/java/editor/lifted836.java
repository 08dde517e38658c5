/*
 * Delegates to delete_anno_0_1 with the annotation name held in g_675, failing with null when that
 * call fails and otherwise returning its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Drops the g_675 annotation of one node. */
final class lifted836 extends Strategy
{
  TermReference g_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = delete_anno_0_1.instance.invoke(context, term, g_675.value);
    if(term == null)
      return null;
    return term;
  }
}
