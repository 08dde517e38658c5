/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect(s) = collect-om(s, union): the results of s on the outermost subterms where it succeeds (it does
 * not look inside those), without duplicates: the results of the direct subterms are joined by a right fold of union.
 */
public class collect_1_0 extends Strategy
{
  public static final collect_1_0 instance = new collect_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    return context.getFactory().makeList(collect(context, current, s).toArray(new IStrategoTerm[0]));
  }

  private static List<IStrategoTerm> collect(Context context, IStrategoTerm t, Strategy s)
  {
    IStrategoTerm r = s.invoke(context, t);
    if(r != null)
    {
      List<IStrategoTerm> result = new ArrayList<>();
      result.add(r);
      return result;
    }
    return unionOfKids(t, kid -> collect(context, kid, s));
  }

  /** each on the direct subterms of t, left to right, the results joined by a right fold of union. */
  static List<IStrategoTerm> unionOfKids(IStrategoTerm t, Function<IStrategoTerm, List<IStrategoTerm>> each)
  {
    IStrategoTerm[] kids = t.getAllSubterms();
    List<List<IStrategoTerm>> parts = new ArrayList<>();
    for(IStrategoTerm kid : kids)
      parts.add(each.apply(kid));
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = kids.length - 1; i >= 0; i--)
      result = union(parts.get(i), result);
    return result;
  }

  /** union: (l1, l2) -> the elements of l1 not in l2, followed by l2. */
  static List<IStrategoTerm> union(List<IStrategoTerm> l1, List<IStrategoTerm> l2)
  {
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm x : l1)
      if(!l2.contains(x))
        result.add(x);
    result.addAll(l2);
    return result;
  }
}
