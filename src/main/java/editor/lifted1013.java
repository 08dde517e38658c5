/*
 * A fresh Consistent runs under try, so the input comes back unchanged whenever Consistent fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1013 extends Strategy 
{ 
  TermReference b_533;

  Strategy c_533;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { Consistent consistent = new Consistent();
    consistent.inner = c_533;
    // The reference object itself is handed over, so any binding made inside is visible to this
    // closure's owner.
    consistent.seen = b_533;
    term = try_1_0.instance.invoke(context, term, consistent);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
