/*
 * Keeps annotations that are not weights and fails on Weight applications, for use as a list
 * filter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Filter over annotations: fails on Weight(_), keeps anything else. */
final class lifted86 extends Strategy
{
  public static lifted86 instance = new lifted86();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only applications are checked, with the constructor compared by identity to the one held in
    // detect, so strings, numbers and lists always pass.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)term).getConstructor())
      return null;
    return term;
  }
}
