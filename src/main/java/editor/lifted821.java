package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** ?child inside one(..): binds the first child, or requires a match once bound. */
final class lifted821 extends Strategy
{
  TermReference x_403;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(x_403.value == null)
    { x_403.value = term;
    }
    else if(x_403.value != term && !x_403.value.match(term))
    { return null;
    }
    return term;
  }
}
