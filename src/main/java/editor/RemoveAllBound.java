/*
 * Removes list elements through remove_all, using a BindOnce that shares the bound reference. If
 * it is unset, the first element visited binds it, so that element and every later matching one
 * are removed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class RemoveAllBound extends Strategy 
{ 
  TermReference bound;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { BindOnce bindOnce = new BindOnce();
    // The same reference object is shared, not copied, so a binding made during removal is visible
    // to the caller afterwards.
    bindOnce.bound = bound;
    term = remove_all_1_0.instance.invoke(context, term, bindOnce);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
