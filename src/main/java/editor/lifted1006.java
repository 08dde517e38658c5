/*
 * Applies removes$Addition_0_2 with the terms bound in d_528 and e_528 as its two arguments,
 * passing its result or its failure straight through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1006 extends Strategy 
{ 
  TermReference d_528;

  TermReference e_528;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = removes$Addition_0_2.instance.invoke(context, term, d_528.value, e_528.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
