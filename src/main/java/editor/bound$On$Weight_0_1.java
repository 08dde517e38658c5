/*
 * Acts as a filter: the input term is returned unchanged when its weight_0_0 value, paired with
 * the bound, passes gt_0_0; otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm svar_bound) {
    ITermFactory termFactory = state.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    state.push("boundOnWeight_0_1");
    // The input is saved because current is overwritten by the weight and the comparison, while
    // success must return the untouched term.
    original = term;
    input = term;
    current = weight_0_0.instance.invoke(state, input);
    if(current != null) {
      // For a weight of 7 and a bound of 5 the pair (7, 5) passes gt_0_0 and the original term is
      // returned; with a bound of 7 it fails.
      current = termFactory.makeTuple(new IStrategoTerm[] {current,svar_bound});
      current = gt_0_0.instance.invoke(state, current);
      if(current != null) {
        term = original;
        state.popOnSuccess();
        return term;
      }
    }
    // the same check is tried once more on the original term
    original = term;
    input = term;
    current = weight_0_0.instance.invoke(state, input);
    if(current == null) {
      state.popOnFailure();
      return null;
    }
    current = termFactory.makeTuple(new IStrategoTerm[] {current,svar_bound});
    current = gt_0_0.instance.invoke(state, current);
    if(current == null) {
      state.popOnFailure();
      return null;
    }
    term = original;
    state.popOnSuccess();
    return term;
  }
}
