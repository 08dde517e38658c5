/*
 * Strategy argument that applies removes$Addition_0_2 to the current term, with the terms held in
 * r_528 and s_528, and fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1002 extends Strategy 
{ 
  TermReference r_528;
  TermReference s_528;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = removes$Addition_0_2.instance.invoke(context, term, r_528.value, s_528.value);
    if (term == null)
    { return null;
    }
    return term;
  }
}
