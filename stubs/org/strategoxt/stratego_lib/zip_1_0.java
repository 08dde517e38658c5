/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): ([x0, x1, ..], [y0, y1, ..]) -> [<s>(x0, y0), ..]; fails on lists of unequal length or if s fails on a pair. */
public class zip_1_0 extends Strategy
{
  public static final zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm xs = current.getSubterm(0), ys = current.getSubterm(1);
    if(xs.getTermType() != IStrategoTerm.LIST || ys.getTermType() != IStrategoTerm.LIST || xs.getSubtermCount() != ys.getSubtermCount())
      return null;
    IStrategoTerm[] a = xs.getAllSubterms(), b = ys.getAllSubterms(), kids = new IStrategoTerm[a.length];
    for(int i = 0; i < a.length; i++)
      if((kids[i] = s.invoke(context, context.getFactory().makeTuple(a[i], b[i]))) == null)
        return null;
    return context.getFactory().makeList(kids);
  }
}
