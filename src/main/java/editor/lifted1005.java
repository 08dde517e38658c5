/*
 * Inverts the outcome of adds$Removal_0_2 called with the terms bound in k_528 and l_528, so it
 * works as a not-test that never changes the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1005 extends Strategy 
{ 
  TermReference k_528;

  TermReference l_528;

  // Succeeds with the unchanged term only if adds-Removal fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // The input is saved first because a failed call leaves term null.
    term = adds$Removal_0_2.instance.invoke(context, term, k_528.value, l_528.value);
    if(term != null)
    { term = null;
    }
    else
    { term = original;
    }
    return term;
  }
}
