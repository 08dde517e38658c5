/*
 * Extends a candidate list in these steps. The pair (g_580, j_580) is derived at x_579 under bound
 * r_678 into b_580, and b_580's weight must pass the bound. The bound is then reduced by b_580
 * into y_579. The tails (i_580, k_580) are derived from f_580 under y_579 into z_579. Finally the
 * concatenation of b_580 and z_579 is consed onto the input list. Each result is stored through
 * bind, and any failing step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Differing list heads, first alternative: derive the head g into j in place (at x_579), then the
 * tails under the reduced bound; adds the concatenation to the candidate list.
 */
final class lifted1173 extends Strategy
{
  TermReference b_580;
  TermReference f_580;
  TermReference g_580;
  TermReference i_580;
  TermReference j_580;
  TermReference k_580;
  TermReference r_678;
  TermReference x_579;
  TermReference y_579;
  TermReference z_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // A non-list input fails here, before any derivation runs.
    IStrategoList candidates = org.strategoxt.lang.Term.checkListTail(term);
    if(candidates == null)
      return null;
    term = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{g_580.value, j_580.value}), x_579.value, r_678.value);
    // Bindings made before a later step fails are not undone and stay set in the shared
    // references.
    if(term == null || !bind(b_580, term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, b_580.value, r_678.value) == null)
      return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, b_580.value, r_678.value);
    if(term == null || !bind(y_579, term))
      return null;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{i_580.value, k_580.value}), f_580.value, y_579.value);
    if(term == null || !bind(z_579, term))
      return null;
    term = org.strategoxt.stratego_lib.conc_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{b_580.value, z_579.value}));
    if(term == null)
      return null;
    return factory.makeListCons(term, candidates);
  }

  /**
   * bind works like a pattern variable: an unbound reference takes the value, while a bound one
   * accepts only the same or a matching term, so a preset value acts as a check.
   */
  private static boolean bind(TermReference ref, IStrategoTerm value)
  { if(ref.value == null)
    { ref.value = value;
      return true;
    }
    return ref.value == value || ref.value.match(value);
  }
}
