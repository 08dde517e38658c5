package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Differing heads, removal alternative: the left head is removed at the index path, and the next left element takes its place, so the lists go on under the unchanged path p_302.
 */
final class lifted458 extends Strategy
{
  TermReference a_219;

  TermReference c_219;

  TermReference p_218;

  TermReference p_302;

  TermReference q_302;

  TermReference r_218;

  TermReference s_218;

  TermReference v_218;

  TermReference w_218;

  TermReference z_218;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
      return null;
    IStrategoTerm change = factory.makeAppl(detect._consTransformation_3, p_218.value, factory.makeAppl(detect._consRemoval_1, r_218.value), detect.constNil0);
    change = set$Weight$To$Anno_0_0.instance.invoke(context, change);
    if(change == null || !bind(s_218, change) || bound$On$Weight_0_1.instance.invoke(context, change, q_302.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, change, q_302.value);
    if(bound == null || !bind(a_219, bound))
      return null;
    IStrategoTerm rest = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(v_218.value, factory.makeListCons(w_218.value, (IStrategoList)z_218.value)), p_302.value, a_219.value);
    IStrategoList restList = rest == null ? null : Term.checkListTail(rest);
    if(restList == null || !bind(c_219, rest))
      return null;
    return factory.makeListCons(factory.makeListCons(s_218.value, restList), candidates);
  }

  private static boolean bind(TermReference ref, IStrategoTerm value)
  {
    if(ref.value == null)
      ref.value = value;
    return ref.value == value || ref.value.match(value);
  }
}
