/*
 * Adds one candidate for differing heads: a transformation for the heads is checked against the
 * weight bound, the tails are derived with what remains of the bound, and both are joined and put
 * in front of the incoming candidate list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Differing heads, substitution alternative: the heads are derived under the consume path, the tails
 * under the index path with the bound that the heads leave; the candidate is put on the list.
 */
final class lifted456 extends Strategy
{
  TermReference c_218;

  TermReference d_218;

  TermReference h_218;

  TermReference p_218;

  TermReference q_302;

  TermReference r_218;

  TermReference v_218;

  TermReference w_218;

  TermReference y_217;

  TermReference z_218;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The current term is the list of candidates gathered so far; anything that is not a list
    // makes this alternative fail.
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
      return null;
    IStrategoTerm heads = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(r_218.value, w_218.value), y_217.value, q_302.value);
    // The heads' weight is checked against the whole bound q_302 before subtraction, so the tails
    // only get a reduced bound once the heads fit.
    if(heads == null || !bind(h_218, heads) || bound$On$Weight_0_1.instance.invoke(context, heads, q_302.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, heads, q_302.value);
    if(bound == null || !bind(c_218, bound))
      return null;
    IStrategoTerm rest = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(v_218.value, z_218.value), p_218.value, c_218.value);
    if(rest == null || !bind(d_218, rest))
      return null;
    // conc joins the two lists: heads [H] and tails [T1, T2] give the candidate [H, T1, T2].
    IStrategoTerm candidate = conc_0_0.instance.invoke(context, factory.makeTuple(h_218.value, d_218.value));
    if(candidate == null)
      return null;
    return factory.makeListCons(candidate, candidates);
  }

  /**
   * Binds an unbound reference to the value; a bound one must be the same term or match it,
   * otherwise the alternative fails.
   */
  private static boolean bind(TermReference ref, IStrategoTerm value)
  {
    if(ref.value == null)
      ref.value = value;
    return ref.value == value || ref.value.match(value);
  }
}
