/*
 * Each element of the list argument drives one topdown pass over the term, and each pass starts
 * from the previous pass's result, so later elements see earlier insertions. The target e is
 * wrapped once in a TermReference that every pass shares, while each element gets its own. If any
 * pass fails, the whole call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/** One topdown(try(insert_before(|e, m))) pass per element m of list, in order; [] leaves the input. */
public class insert_all_before_0_2 extends Strategy
{
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e, IStrategoTerm list)
  {
    // Every exit path pops this frame, on failure or on success, so the context stack stays
    // balanced.
    context.push("insert_all_before_0_2");
    if(list.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    TermReference element = new TermReference(e);
    for(IStrategoList rest = (IStrategoList)list; !rest.isEmpty(); rest = rest.tail())
    {
      TryInsertBefore insertBefore = new TryInsertBefore();
      insertBefore.before = element;
      insertBefore.inserted = new TermReference(rest.head());
      term = topdown_1_0.instance.invoke(context, term, insertBefore);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
