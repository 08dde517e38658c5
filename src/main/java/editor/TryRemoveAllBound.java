package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveAllBound extends Strategy 
{ 
  TermReference bound;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { RemoveAllBound removeAll = new RemoveAllBound();
    removeAll.bound = bound;
    term = try_1_0.instance.invoke(context, term, removeAll);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
