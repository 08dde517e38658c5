/*
 * Wraps an InsertBefore in try, so when the insertion fails, the input term comes back unchanged
 * instead of null. The before and inserted references are shared with the inner strategy, and
 * their values are read only when it runs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryInsertBefore extends Strategy 
{ 
  TermReference before;

  TermReference inserted;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { InsertBefore insertBefore = new InsertBefore();
    insertBefore.before = before;
    insertBefore.inserted = inserted;
    term = try_1_0.instance.invoke(context, term, insertBefore);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
