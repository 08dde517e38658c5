/*
 * Checks the current term against the one held in seen, binding it on the first call, and only
 * then runs inner on it; a mismatch fails at once by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Consistent extends Strategy 
{ 
  TermReference seen;

  Strategy inner;

  // Binds the term on first use, afterwards requires a matching term
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(seen.value == null)
    { seen.value = term;
    }
    else if(seen.value != term && !seen.value.match(term))
    { term = null;
      // The binding is made before inner runs, so it stays set even when inner later fails.
      return term;
    }
    term = inner.invoke(context, term);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
