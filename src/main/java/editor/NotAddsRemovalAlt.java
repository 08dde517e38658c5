package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NotAddsRemovalAlt extends Strategy 
{ 
  TermReference from;

  TermReference to;

  // Succeeds with the unchanged term only if adds-Removal fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    term = adds$Removal_0_2.instance.invoke(context, term, from.value, to.value);
    // Any result from adds-Removal turns into failure, so its rewrite never leaves this strategy.
    if(term != null)
    { term = null;
    }
    else
    { term = original;
    }
    return term;
  }
}
