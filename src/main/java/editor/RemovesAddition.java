package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemovesAddition extends Strategy 
{ 
  TermReference from;

  TermReference to;

  /**
   * Passes from and to as term arguments; a null result from removes-Addition becomes failure
   * here.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = removes$Addition_0_2.instance.invoke(context, term, from.value, to.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
