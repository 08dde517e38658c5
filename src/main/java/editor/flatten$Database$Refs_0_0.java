/*
 * Runs the same constCons25 query as flatten$Database$Objects on the input connection and has the
 * same shape, differing only in the row filter lifted682 and the per-row strategy lifted684 given
 * to conveyor. The query result must be a two-element tuple of rows and follow-on value, or the
 * strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm input)
  {
    context.push("flattenDatabaseRefs_0_0");
    IStrategoTerm result;
    IStrategoTerm rows = null;
    IStrategoTerm next = null;
    IStrategoTerm s = null;
    s = input;
    s = execute$Query$Flushed_0_1.instance.invoke(context, s, editor_2.constCons25);
    if(s != null && s.getTermType() == IStrategoTerm.TUPLE && s.getSubtermCount() == 2)
    {
      rows = s.getSubterm(0);
      next = s.getSubterm(1);
      s = filter_1_0.instance.invoke(context, rows, lifted682.instance);
      if(s != null)
      {
        s = conveyor_1_1.instance.invoke(context, s, lifted684.instance, next);
        if(s != null)
        {
          result = s;
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
