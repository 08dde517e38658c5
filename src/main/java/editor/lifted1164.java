/*
 * Derives from the input with y_577's term, then checks that result against z_577's term through
 * bound$On$Weight_0_1. It returns what the check yields, and fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Sub(|path), kept only when its weight is above the bound. */
final class lifted1164 extends Strategy
{
  TermReference y_577;
  TermReference z_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = derive$Transformation$Sub_0_1.instance.invoke(context, term, y_577.value);
    if(term == null)
    { return null;
    }
    // The check runs on the derived term, not on the original input.
    term = bound$On$Weight_0_1.instance.invoke(context, term, z_577.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
