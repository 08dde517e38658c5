/*
 * Returns the first child of the first annotation on the input that the matcher accepts; lifted823
 * receives the constructor reference through x_674. If get_annos_0_0, getfirst_1_0 or
 * get_first_child_0_0 fails, the same chain runs again from the saved input with lifted824 as the
 * matcher. The strategy fails only when this second chain fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refCons)
  {
    // The reference lets both matcher instances read the same constructor value through x_674.
    TermReference cons = new TermReference(refCons);
    context.push("get_anno_0_1");

    IStrategoTerm input = term;

    term = get_annos_0_0.instance.invoke(context, term);
    if (term != null)
    { 
      lifted823 matcher = new lifted823();
      matcher.x_674 = cons;
      term = getfirst_1_0.instance.invoke(context, term, matcher);
      if (term != null)
      {
        term = get_first_child_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = get_annos_0_0.instance.invoke(context, input);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted824 retryMatcher = new lifted824();
    retryMatcher.x_674 = cons;
    term = getfirst_1_0.instance.invoke(context, term, retryMatcher);
    if (term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
