/*
 * Builds the operation Addition(j_580) and the lists pair ([g_580 | i_580], k_580), and hands them
 * to alternative with f_580 as the start. alternative wraps the operation in Transformation(f_580,
 * operation, []) and sets its weight annotation into weighted. It checks that weight against r_678
 * and reduces the bound into bound. It then derives the lists from start under the reduced bound
 * into derived. Finally it conses the list [weighted | derived] onto the input candidate list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang.Term;

/**
 * Differing list heads, second alternative: add the new head j before g (at f_580); the lists
 * ([g|i], k) continue from f_580 under the reduced bound.
 */
final class lifted1174 extends Strategy
{
  TermReference c_580;
  TermReference d_580;
  TermReference e_580;
  TermReference f_580;
  TermReference g_580;
  TermReference i_580;
  TermReference j_580;
  TermReference k_580;
  TermReference r_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // i_580 must hold a list, or the cast throws ClassCastException; g_580 is kept as the head, so
    // the derivation still sees it.
    return alternative(context, term, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{j_580.value}),
      factory.makeTuple(new IStrategoTerm[]{factory.makeListCons(g_580.value, (IStrategoList)i_580.value), k_580.value}), f_580.value, f_580, c_580, d_580, e_580, r_678);
  }

  /** The alternative shared with lifted1175: operation at f_580, the lists continued from start. */
  static IStrategoTerm alternative(Context context, IStrategoTerm term, IStrategoTerm operation, IStrategoTerm lists, IStrategoTerm start,
    TermReference f_580, TermReference weighted, TermReference bound, TermReference derived, TermReference r_678)
  { ITermFactory factory = context.getFactory();
    // A non-list input fails here, before any term is built.
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
      return null;
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{f_580.value, operation, editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    // weighted, bound and derived are the caller's references, filled through bind. Values already
    // bound there act as checks, and values bound before a later failure stay set.
    if(term == null || !bind(weighted, term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, weighted.value, r_678.value) == null)
      return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, r_678.value);
    if(term == null || !bind(bound, term))
      return null;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, lists, start, bound.value);
    if(term == null || !bind(derived, term))
      return null;
    // The derived result must itself be a list, since it becomes the tail of the new candidate.
    IStrategoList rest = Term.checkListTail(derived.value);
    if(rest == null)
      return null;
    // Example: weighted w and derived [t1, t2] put the candidate [w, t1, t2] at the front of the
    // input list.
    return factory.makeListCons(factory.makeListCons(weighted.value, rest), candidates);
  }

  /**
   * An unbound reference takes the value; a bound one requires the same term or a match.
   */
  private static boolean bind(TermReference ref, IStrategoTerm value)
  { if(ref.value == null)
    { ref.value = value;
      return true;
    }
    return ref.value == value || ref.value.match(value);
  }
}
