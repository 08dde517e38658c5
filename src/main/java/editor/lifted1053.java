/*
 * The test succeeds when the value bound in h_548 compares greater than the input, and gt's result
 * is returned. lifted1054 reuses it by binding h_548 to its own reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1053 extends Strategy 
{ 
  TermReference h_548;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm right = null;
    IStrategoTerm original = null;
    body:
    { original = term;
      right = term;
      term = original;
      // Fails while left is unbound.
      if(h_548.value == null)
      { term = null;
        break body;
      }
      // Compares left against the input, e.g. left 5 and input 3 succeeds; gt's result is
      // returned.
      term = factory.makeTuple(new IStrategoTerm[]{h_548.value, right});
      // The input goes second, so with h_548 bound to 2, an input of 7 fails.
      term = gt_0_0.instance.invoke(context, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
