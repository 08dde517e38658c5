/*
 * Inverts the outcome of removes$Addition_0_2 called with d_528 and e_528, acting as a not-test
 * that never changes the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1007 extends Strategy 
{ 
  TermReference d_528;

  TermReference e_528;

  // Succeeds with the unchanged term only if removes-Addition fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // The saved input is what comes back when this call fails, since the failure sets term to
    // null.
    term = removes$Addition_0_2.instance.invoke(context, term, d_528.value, e_528.value);
    if(term != null)
    { term = null;
    }
    else
    { term = original;
    }
    return term;
  }
}
