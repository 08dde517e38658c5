/*
 * Counts the list elements on which s succeeds, and fails on input that is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The number of elements of a list on which s succeeds. */
public class count_1_0 extends Strategy
{
  public static count_1_0 instance = new count_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("count_1_0");
    // A tuple or an application fails here instead of being counted.
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    int n = 0;
    // The results of s are discarded and only success counts: on [1, x, 2], with s succeeding only
    // on ints, the result is 2.
    for(IStrategoTerm element : term.getAllSubterms())
      if(s.invoke(context, element) != null)
        n++;
    context.popOnSuccess();
    return context.getFactory().makeInt(n);
  }
}
