/*
 * Strategy argument that applies adds$Removal_0_2 to the current term, with the terms held in
 * k_528 and l_528, and fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1004 extends Strategy 
{ 
  TermReference k_528;
  TermReference l_528;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = adds$Removal_0_2.instance.invoke(context, term, k_528.value, l_528.value);
    if (term == null)
    { return null;
    }
    return term;
  }
}
