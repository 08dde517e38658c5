/*
 * Returns null only for an empty list; a non-empty list or any other term comes back unchanged,
 * which is what lifted957's filter keeps.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Fails on an empty line. */
final class lifted958 extends Strategy
{
  public static final lifted958 instance = new lifted958();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty() ? null : term;
  }
}
