/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect-all(s) = collect-all(s, union): the results of s on every subterm where it succeeds, looking inside
 * those too; a term's own result comes before the union (a right fold) of its direct subterms' results.
 */
public class collect_all_1_0 extends Strategy
{
  public static final collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    return context.getFactory().makeList(collect(context, current, s).toArray(new IStrategoTerm[0]));
  }

  private static List<IStrategoTerm> collect(Context context, IStrategoTerm t, Strategy s)
  {
    IStrategoTerm r = s.invoke(context, t);
    List<IStrategoTerm> result = collect_1_0.unionOfKids(t, kid -> collect(context, kid, s));
    if(r != null)
      result.add(0, r);
    return result;
  }
}
