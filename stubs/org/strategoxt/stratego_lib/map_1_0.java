/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.function.BiFunction;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** map(s): s on every element of a list; fails if s fails on one. The list keeps its annotations. */
public class map_1_0 extends Strategy
{
  public static final map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] kids = each(current, (x, i) -> s.invoke(context, x));
    return kids == null ? null : context.getFactory().annotateTerm(context.getFactory().makeList(kids), current.getAnnotations());
  }

  /** f on every element of a list and its index, in order; null if current is no list or f fails on one. */
  static IStrategoTerm[] each(IStrategoTerm current, BiFunction<IStrategoTerm, Integer, IStrategoTerm> f)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = current.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      if((kids[i] = f.apply(kids[i], i)) == null)
        return null;
    return kids;
  }
}
