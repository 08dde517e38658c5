package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** ?child inside one(..): binds the first child, or requires a match once bound. */
final class lifted822 extends Strategy
{
  TermReference w_403;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(w_403.value == null)
    { w_403.value = term;
    }
    else if(w_403.value != term && !w_403.value.match(term))
    { return null;
    }
    return term;
  }
}
