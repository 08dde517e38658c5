/*
 * A fresh RemoveAllBound is applied under try, so terms it rejects pass through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1016 extends Strategy 
{ 
  TermReference n_534;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { RemoveAllBound removeAll = new RemoveAllBound();
    // This shares the reference object rather than its value, so a later binding is still seen.
    removeAll.bound = n_534;
    term = try_1_0.instance.invoke(context, term, removeAll);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
