/*
 * Fails unless names is a list. It calls get$Att_0_1 once for each name and stops with a failure
 * at the first name that gives nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-Atts(|names): the values get-Att gives for each of the names, in order; fails when one is missing. */
public class get$Atts_0_1 extends Strategy
{
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm names)
  {
    context.push("getAtts_0_1");
    if(names.getTermType() == IStrategoTerm.LIST)
    {
      // The array starts as the names and each slot is replaced in place by its value, so [a, b]
      // becomes [value of a, value of b].
      IStrategoTerm[] values = names.getAllSubterms();
      for(int i = 0; i < values.length; i++)
        if((values[i] = get$Att_0_1.instance.invoke(context, term, values[i])) == null)
        {
          context.popOnFailure();
          return null;
        }
      context.popOnSuccess();
      return context.getFactory().makeList(values);
    }
    context.popOnFailure();
    return null;
  }
}
