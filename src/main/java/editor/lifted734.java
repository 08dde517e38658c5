package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** ?step: binds the last step, or requires a match once bound. */
final class lifted734 extends Strategy
{
  TermReference n_337;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(n_337.value == null)
    { n_337.value = term;
    }
    else if(n_337.value != term && !n_337.value.match(term))
    { return null;
    }
    return term;
  }
}
