/*
 * Applies adds$Removal_0_2 with the terms bound in w_527 and x_527, returning its result, or null
 * when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1008 extends Strategy 
{ 
  TermReference w_527;

  TermReference x_527;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = adds$Removal_0_2.instance.invoke(context, term, w_527.value, x_527.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
