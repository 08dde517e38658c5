package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On (object, program): each value of attribute s_363 becomes a reference to the object of type
 * p_363 whose key attribute q_363 has that value, found in the program or added to it.
 */
final class lifted751 extends Strategy
{
  TermReference p_363;

  TermReference q_363;

  TermReference s_363;

  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted743.resolveReferences(context, term, p_363, q_363, s_363, m_673);
  }
}
