package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes one node of a derived transformation applicable: Removal(x) becomes Removal(), and a locator
 * is simplified (its consume steps cancelled) so that apath-eval can evaluate it; other nodes stay.
 */
final class lifted133 extends Strategy
{
  public static lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
      return detect.constRemoval0;
    IStrategoTerm simplified = simplify$A$Path_0_0.instance.invoke(context, term);
    return simplified == null ? term : simplified;
  }
}
