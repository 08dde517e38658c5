package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class BindOnce extends Strategy 
{ 
  TermReference bound;

  // Binds the term on first use, afterwards requires a matching term
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(bound.value == null)
    { bound.value = term;
    }
    else if(bound.value != term && !bound.value.match(term))
    { term = null;
      return term;
    }
    return term;
  }
}
