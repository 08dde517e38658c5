/*
 * Flattens one table. It queries the connection with const122, the table term and constCons19,
 * then filters the returned rows with lifted679. When no row survives, it runs a single const125
 * update; otherwise it passes the rows and the follow-on value to conveyor with a lifted681
 * closure that can see the table. The result of either branch goes to fill$Type$Super$Map together
 * with the table term, and that result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm connection)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenTable_0_1");
    IStrategoTerm result;
    IStrategoTerm rows = null;
    IStrategoTerm next = null;
    // table is a fresh reference, so it is bound to the input and later shared with the lifted681
    // closure.
    TermReference table = new TermReference();
    IStrategoTerm queryConnection = null;
    if(table.value == null)
    {
      table.value = s;
    }
    else if(table.value != s && !table.value.match(s))
    {
      context.popOnFailure();
      return null;
    }
    s = connection;
    queryConnection = connection;
    if(table.value != null)
    {
      s = termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(table.value, (IStrategoList)editor_2.constCons19));
      s = execute$Query$Flushed_0_1.instance.invoke(context, queryConnection, s);
      // The query must yield a two-element tuple of rows and follow-on value; otherwise the
      // strategy fails.
      if(s != null && s.getTermType() == IStrategoTerm.TUPLE && s.getSubtermCount() == 2)
      {
        rows = s.getSubterm(0);
        next = s.getSubterm(1);
        s = filter_1_0.instance.invoke(context, rows, lifted679.instance);
        if(s != null)
        {
          IStrategoTerm filtered = s;
          IStrategoTerm filteredCopy = null;
          filteredCopy = s;
          // An empty filtered list takes the update branch: execute$Update runs on next with
          // const125, the table and constCons19, and its result replaces s.
          if(s.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s).isEmpty())
          {
            s = filteredCopy;
            IStrategoTerm updateTarget = null;
            s = next;
            updateTarget = next;
            if(table.value == null)
            {
              context.popOnFailure();
              return null;
            }
            s = termFactory.makeListCons(editor_2.const125, termFactory.makeListCons(table.value, (IStrategoList)editor_2.constCons19));
            s = execute$Update_0_1.instance.invoke(context, updateTarget, s);
            if(s == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          else
          {
            s = filtered;
            lifted681 closure = new lifted681();
            closure.w_323 = table;
            // conveyor receives the filtered rows, the closure and next. Its result, like the
            // update's in the other branch, becomes the input of fill$Type$Super$Map.
            s = conveyor_1_1.instance.invoke(context, s, closure, next);
            if(s == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          s = fill$Type$Super$Map_0_1.instance.invoke(context, s, table.value);
          if(s != null)
          {
            result = s;
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
