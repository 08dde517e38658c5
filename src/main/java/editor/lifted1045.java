/*
 * Chains two strategy arguments: h_541 gets the pair of the input and c_541, then i_541 gets the
 * triple of f_541, that first result and c_541, and i_541's output is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1045 extends Strategy 
{ 
  TermReference f_541;

  TermReference c_541;

  Strategy h_541;

  Strategy i_541;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm firstResult = null;
    IStrategoTerm tuple = null;
    IStrategoTerm saved = null;
    IStrategoTerm current = null;
    body:
    { saved = term;
      current = term;
      // Both references must be bound; an unbound one makes the whole call fail instead of
      // building a tuple that holds null.
      if(c_541.value == null)
      { term = null;
        break body;
      }
      tuple = term;
      // For example, input x with c_541 bound to y gives h_541 the tuple (x, y).
      term = factory.makeTuple(new IStrategoTerm[]{tuple, c_541.value});
      term = h_541.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
      firstResult = term;
      term = saved;
      if(f_541.value == null || c_541.value == null)
      { term = null;
        break body;
      }
      term = factory.makeTuple(new IStrategoTerm[]{f_541.value, firstResult, c_541.value});
      term = i_541.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
