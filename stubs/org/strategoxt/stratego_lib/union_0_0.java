/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** union: (l1, l2) -> the elements of l1 not in l2, followed by l2. */
public class union_0_0 extends Strategy
{
  public static final union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm l1 = current.getSubterm(0), l2 = current.getSubterm(1);
    if(l1.getTermType() != IStrategoTerm.LIST || l2.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] second = l2.getAllSubterms();
    List<IStrategoTerm> out = new ArrayList<>();
    next:
    for(IStrategoTerm x : l1.getAllSubterms())
    {
      for(IStrategoTerm y : second)
        if(x.match(y))
          continue next;
      out.add(x);
    }
    IStrategoList result = (IStrategoList)l2;
    for(int i = out.size() - 1; i >= 0; i--)
      result = context.getFactory().makeListCons(out.get(i), result);
    return result;
  }
}
