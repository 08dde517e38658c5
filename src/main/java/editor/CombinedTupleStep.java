package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CombinedTupleStep extends Strategy 
{ 
  TermReference first;

  TermReference second;

  Strategy firstStrategy;

  Strategy secondStrategy;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm firstResult = null;
    IStrategoTerm tuple = null;
    IStrategoTerm saved = null;
    IStrategoTerm current = null;
    body:
    { saved = term;
      current = term;
      // Fails before running anything if second is unbound.
      if(second.value == null)
      { term = null;
        break body;
      }
      tuple = term;
      term = factory.makeTuple(new IStrategoTerm[]{tuple, second.value});
      // FirstStrategy receives the pair (input, second).
      term = firstStrategy.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
      firstResult = term;
      term = saved;
      // First is checked only here, after firstStrategy has run.
      if(first.value == null || second.value == null)
      { term = null;
        break body;
      }
      // SecondStrategy receives a triple, e.g. (first, firstResult, second); its output is the
      // result.
      term = factory.makeTuple(new IStrategoTerm[]{first.value, firstResult, second.value});
      term = secondStrategy.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
