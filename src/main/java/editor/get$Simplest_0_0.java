/*
 * Picks one element of a list. Each element is weighed with weight_0_0, get$Highest_0_0 reduces
 * the weights to one term, and that term is used as the position in the original list. The chain
 * is tried twice from the same input, and a non-list input fails both times.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    final IStrategoTerm alternatives = term;
    IStrategoTerm highest_6 = null;
    IStrategoTerm xs_21 = null;
    // is_list_0_0 returns the list unchanged, so xs_21 keeps the elements themselves, not their
    // weights.
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null) {
      xs_21 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if (term != null) {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null) {
          highest_6 = term;
          term = xs_21;
          // index_0_0 takes the pair (position, list) and counts from 1; for example, with three
          // alternatives and a position of 2 it returns the second alternative.
          term = termFactory.makeTuple(new IStrategoTerm[]{highest_6, term});
          term = index_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt on the saved input; here every failing step fails the strategy.
    term = alternatives;
    IStrategoTerm highest_24 = null;
    IStrategoTerm xs_17 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    xs_17 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    highest_24 = term;
    term = xs_17;
    term = termFactory.makeTuple(new IStrategoTerm[]{highest_24, term});
    term = index_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
