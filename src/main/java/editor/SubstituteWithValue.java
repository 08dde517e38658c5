package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SubstituteWithValue extends Strategy 
{ 
  TermReference replacement;

  /**
   * Reads replacement.value at each call, so the latest binding goes to substitute-With.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = substitute$With_0_1.instance.invoke(context, term, replacement.value);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
