package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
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
    return lifted457.alternative(context, term, factory.makeAppl(detect._consRemoval_1, r_218.value),
      factory.makeTuple(v_218.value, factory.makeListCons(w_218.value, (IStrategoList)z_218.value)), p_302.value, p_218, q_302, s_218, a_219, c_219);
  }
}
