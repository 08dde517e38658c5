package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1054 extends Strategy 
{ 
  TermReference b_548;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm right = null;
    IStrategoTerm original = null;
    body:
    { original = term;
      right = term;
      term = original;
      // An unbound left fails the strategy before any comparison.
      if(b_548.value == null)
      { term = null;
        break body;
      }
      // Succeeds only when left exceeds the input, e.g. (7, 2) passes and (2, 7) fails.
      term = factory.makeTuple(new IStrategoTerm[]{b_548.value, right});
      term = gt_0_0.instance.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
