package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Differing list heads, third alternative: remove the old head g (at f_580); the lists (i, [j|k])
 * continue from the unadvanced q_678 under the reduced bound.
 */
final class lifted1175 extends Strategy
{
  TermReference f_580;
  TermReference g_580;
  TermReference h_580;
  TermReference i_580;
  TermReference j_580;
  TermReference k_580;
  TermReference l_580;
  TermReference m_580;
  TermReference q_678;
  TermReference r_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    return lifted1174.alternative(context, term, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{g_580.value}),
      factory.makeTuple(new IStrategoTerm[]{i_580.value, factory.makeListCons(j_580.value, (IStrategoList)k_580.value)}), q_678.value, f_580, h_580, l_580, m_580, r_678);
  }
}
