/*
 * Passes the input and message to err_0_1, trying a second time if the first call fails. Once
 * either call succeeds, it returns the input unchanged; it fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    IStrategoTerm input = term;
    term = err_0_1.instance.invoke(context, term, message);
    if(term == null)
    {
      term = input;
      term = err_0_1.instance.invoke(context, term, message);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The result of err_0_1 is discarded.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
