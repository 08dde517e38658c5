/*
 * On a non-empty list it returns the head, on a two-element tuple it returns the first element,
 * and on anything else it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The head of a non-empty list or the first element of a pair. */
public class fst_0_0 extends Strategy
{
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      return ((IStrategoList)term).head();
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      return term.getSubterm(0);
    // The frame is pushed only on the failure path, right before it is popped, so the two
    // successful returns never touch the context stack.
    context.push("fst_0_0");
    context.popOnFailure();
    return null;
  }
}
