/*
 * Traverses the input top-down with lifted1168, rewriting each node before its children, so
 * subterms of a simplified path are visited too. Nodes that do not simplify stay unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/** Simplifies every path of one candidate list: topdown(try(simplify-APath)). */
final class lifted1167 extends Strategy
{
  public static final lifted1167 instance = new lifted1167();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = topdown_1_0.instance.invoke(context, term, lifted1168.instance);
    if(term == null)
    { return null;
    }
    return term;
  }
}
