package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** ?step: binds the last step, or requires a match once bound. */
final class lifted732 extends Strategy
{
  TermReference l_337;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(l_337.value == null)
    { l_337.value = term;
    }
    else if(l_337.value != term && !l_337.value.match(term))
    { return null;
    }
    return term;
  }
}
