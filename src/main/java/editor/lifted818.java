package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The empty-list case of make_set_1_0's foldr: [] stays []. */
final class lifted818 extends Strategy
{
  /**
   * Succeeds only on the empty list, returning that same term; any non-empty list and every
   * non-list term give null, so this case fails for them.
   */
  public static final lifted818 instance = new lifted818();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      return term;
    return null;
  }
}
