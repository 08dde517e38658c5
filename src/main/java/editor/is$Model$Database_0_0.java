/*
 * The constructor of an application term is tested by identity against the shared ModelDatabase
 * constructor, and the input is returned untouched on a hit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the input when it is a ModelDatabase(db, objects, cache). */
public class is$Model$Database_0_0 extends Strategy
{
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isModelDatabase_0_0");
    // Lists, tuples, strings and other non-application terms fail without the cast being
    // attempted.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
