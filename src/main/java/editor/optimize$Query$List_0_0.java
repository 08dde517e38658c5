package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The query list as it is to be run: a list is kept in its order, anything else fails. */
public class optimize$Query$List_0_0 extends Strategy
{
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("optimizeQueryList_0_0");
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
