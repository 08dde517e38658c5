/*
 * Runs insert_before_0_2 with the current before and inserted values, read at each call, and
 * passes its result or its failure (null) back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InsertBefore extends Strategy 
{ 
  TermReference before;

  TermReference inserted;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = insert_before_0_2.instance.invoke(context, term, before.value, inserted.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
