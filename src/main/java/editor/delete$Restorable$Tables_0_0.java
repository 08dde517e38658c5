/*
 * Runs a query through execute$Query$Flushed_0_1 with editor_2.constCons25 and expects a pair of a
 * table list and a start value. The tables that lifted1203 accepts are kept through filter_1_0.
 * The kept tables are then folded with conveyor_1_1 and lifted1205, starting from that value, and
 * the final accumulator is returned. A failed query, a result that is not a pair, or a failed
 * filter or fold returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");

    IStrategoTerm tables = null;

    IStrategoTerm initial = null;

    IStrategoTerm input = null;

    input = term;

    term = execute$Query$Flushed_0_1.instance.invoke(context, input, editor_2.constCons25);

    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      tables = term.getSubterm(0);

      initial = term.getSubterm(1);

      term = filter_1_0.instance.invoke(context, tables, lifted1203.instance);

      if(term != null)
      {
        term = conveyor_1_1.instance.invoke(context, term, lifted1205.instance, initial);

        if(term != null)
        {
          context.popOnSuccess();

          return term;

        }

      }

    }

    context.popOnFailure();

    return null;

  }

}
