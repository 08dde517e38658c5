package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Differing heads, addition alternative: the right head is inserted before the left head at the index path, and the lists go on with the left head one index further, so the index path is the next path.
 */
final class lifted457 extends Strategy
{
  TermReference k_218;

  TermReference l_218;

  TermReference o_218;

  TermReference p_218;

  TermReference q_302;

  TermReference r_218;

  TermReference v_218;

  TermReference w_218;

  TermReference z_218;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    return alternative(context, term, factory.makeAppl(detect._consAddition_1, w_218.value),
      factory.makeTuple(factory.makeListCons(r_218.value, (IStrategoList)v_218.value), z_218.value), p_218.value, p_218, q_302, k_218, l_218, o_218);
  }

  /** The alternative shared with lifted458: operation at p_218, the lists continued from start. */
  static IStrategoTerm alternative(Context context, IStrategoTerm term, IStrategoTerm operation, IStrategoTerm lists, IStrategoTerm start,
    TermReference p_218, TermReference q_302, TermReference weighted, TermReference reduced, TermReference derived)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
      return null;
    IStrategoTerm change = factory.makeAppl(detect._consTransformation_3, p_218.value, operation, detect.constNil0);
    change = set$Weight$To$Anno_0_0.instance.invoke(context, change);
    if(change == null || !bind(weighted, change) || bound$On$Weight_0_1.instance.invoke(context, change, q_302.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, change, q_302.value);
    if(bound == null || !bind(reduced, bound))
      return null;
    IStrategoTerm rest = derive$Transformation$List$Recursive_0_2.instance.invoke(context, lists, start, reduced.value);
    IStrategoList restList = rest == null ? null : Term.checkListTail(rest);
    if(restList == null || !bind(derived, rest))
      return null;
    return factory.makeListCons(factory.makeListCons(weighted.value, restList), candidates);
  }

  private static boolean bind(TermReference ref, IStrategoTerm value)
  {
    if(ref.value == null)
      ref.value = value;
    return ref.value == value || ref.value.match(value);
  }
}
