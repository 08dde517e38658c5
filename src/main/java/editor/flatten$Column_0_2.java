/*
 * Builds a column-level update for one reference. It derives a column name from the reference
 * string, assembles a fragment list from that column, the reference and the definition, and runs
 * it with execute$Update on the given connection; any failing step makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm connection, IStrategoTerm definition)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenColumn_0_2");
    IStrategoTerm result;
    IStrategoTerm column = null;
    IStrategoTerm ref = null;
    IStrategoTerm target = null;
    ref = s;
    // split_before receives the pair (ref, const126), snd keeps the second part of its result and
    // remove$Underscore then cleans it; a failure in any of the three fails the whole strategy.
    s = termFactory.makeTuple(s, editor_2.const126);
    s = split_before_0_0.instance.invoke(context, s);
    if(s != null)
    {
      s = snd_0_0.instance.invoke(context, s);
      if(s != null)
      {
        s = remove$Underscore_0_0.instance.invoke(context, s);
        if(s != null)
        {
          column = s;
          target = connection;
          // The fragment list uses ref twice, interleaved with column, definition and fixed
          // constants, and ends with constCons26; execute$Update receives the fragments in this
          // order.
          s = termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(editor_2.const131, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const130, termFactory.makeListCons(ref, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(definition, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const128, termFactory.makeListCons(ref, (IStrategoList)editor_2.constCons26))))))))));
          s = execute$Update_0_1.instance.invoke(context, target, s);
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
