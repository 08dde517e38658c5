/*
 * Runs a single query by wrapping z_669 in a one-element list, handing that list and the database
 * term to execute$Queries_0_1, and applying fst_0_0 to what it returns. The same call is made up
 * to five times, each starting again from the input term; the first success is returned, and the
 * strategy fails only when all five fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  /**
   * Shared instance used by execute$Query$Flushed_0_1 after it has flushed the database.
   */
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm z_669) {
    ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm input = term;
    IStrategoTerm r_210 = null;
    r_210 = term;
    // Run the single query as a one-element query list and keep only the result
    term = termFactory.makeListCons(z_669, (IStrategoList)editor_2.constNil0);
    // A null from execute$Queries_0_1 or from fst_0_0 counts as a failed attempt; for example a
    // query Q becomes the list [Q] before the call.
    if((term = execute$Queries_0_1.instance.invoke(context, r_210, term)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      // Restore the input database, because term holds the list or a partial result from the
      // failed attempt.
      term = input;
      IStrategoTerm attempt2 = term;
      IStrategoTerm o_210 = null;
      o_210 = term;
      // Second attempt, with a new one-element list built from z_669.
      term = termFactory.makeListCons(z_669, (IStrategoList)editor_2.constNil0);
      if((term = execute$Queries_0_1.instance.invoke(context, o_210, term)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        term = attempt2;
        IStrategoTerm attempt3 = term;
        IStrategoTerm l_210 = null;
        l_210 = term;
        term = termFactory.makeListCons(z_669, (IStrategoList)editor_2.constNil0);
        if((term = execute$Queries_0_1.instance.invoke(context, l_210, term)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
        {
          term = attempt3;
          IStrategoTerm attempt4 = term;
          IStrategoTerm i_210 = null;
          i_210 = term;
          term = termFactory.makeListCons(z_669, (IStrategoList)editor_2.constNil0);
          if((term = execute$Queries_0_1.instance.invoke(context, i_210, term)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
          {
            term = attempt4;
            IStrategoTerm f_210 = null;
            f_210 = term;
            term = termFactory.makeListCons(z_669, (IStrategoList)editor_2.constNil0);
            // Fifth and last attempt; on failure the frame is popped with popOnFailure and null is
            // returned.
            if((term = execute$Queries_0_1.instance.invoke(context, f_210, term)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
            {
              context.popOnFailure();
              return null;
            }
            else 
            {
              context.popOnSuccess();
              return term;
            }
          }
          else 
          {
            context.popOnSuccess();
            return term;
          }
        }
        else 
        {
          context.popOnSuccess();
          return term;
        }
      }
      else 
      {
        context.popOnSuccess();
        return term;
      }
    }
    else 
    {
      context.popOnSuccess();
      return term;
    }
  }
}
