package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryConsistent extends Strategy 
{ 
  TermReference seen;

  Strategy inner;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { Consistent consistent = new Consistent();
    consistent.inner = inner;
    consistent.seen = seen;
    term = try_1_0.instance.invoke(context, term, consistent);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
