/*
 * Adds a keyed pair to the front of an annotation list without checking whether that key is
 * already there.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Puts the entry (r_286, s_286) in front of an annotation list. */
final class lifted75 extends Strategy
{
  TermReference r_286;

  TermReference s_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    // The cast holds because non-lists were rejected above; a key that is already present stays,
    // so the list can then hold that key twice.
    return factory.makeListCons(factory.makeTuple(r_286.value, s_286.value), (IStrategoList)term);
  }
}
