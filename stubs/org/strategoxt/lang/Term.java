/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term()
  {
  }

  /** The term as a list, or null when it is none. */
  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList)term : null;
  }

  /** Annotations must form a list; anything else gives null. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annos)
  {
    return checkListTail(annos);
  }
}
