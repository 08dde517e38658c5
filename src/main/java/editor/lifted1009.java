/*
 * Inverts adds$Removal_0_2 with w_527 and x_527: it succeeds with the input unchanged when the
 * call fails and fails when the call succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1009 extends Strategy 
{ 
  TermReference w_527;

  TermReference x_527;

  // Succeeds with the unchanged term only if adds-Removal fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // The input is kept aside because a failing call leaves term null.
    term = adds$Removal_0_2.instance.invoke(context, term, w_527.value, x_527.value);
    if(term != null)
    { term = null;
    }
    else
    { term = original;
    }
    return term;
  }
}
