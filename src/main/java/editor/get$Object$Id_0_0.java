/*
 * Succeeds on any application with exactly two children and returns its first child. Lists, tuples
 * and applications of any other arity fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The id of an object T(id, attributes). */
public class get$Object$Id_0_0 extends Strategy
{
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    context.popOnFailure();
    return null;
  }
}
