/*
 * A negated test around removes$Addition_0_2 with the terms in r_528 and s_528. Any term that call
 * produces is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1003 extends Strategy 
{ 
  TermReference r_528;
  TermReference s_528;

  // Succeeds with the original term only when removes-addition fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm input = term;
    term = removes$Addition_0_2.instance.invoke(context, term, r_528.value, s_528.value);
    if (term == null)
    { term = input;
      return term;
    }
    return null;
  }
}
