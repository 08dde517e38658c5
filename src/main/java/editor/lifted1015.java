/*
 * Applies substitute$With_0_1 to the term, with the value bound in y_533 as its argument, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1015 extends Strategy 
{ 
  TermReference y_533;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = substitute$With_0_1.instance.invoke(context, term, y_533.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
