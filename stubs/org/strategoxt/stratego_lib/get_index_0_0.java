/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, xs) -> the position of the first element of xs equal to x, counting from 1; fails if x is absent. */
public class get_index_0_0 extends Strategy
{
  public static final get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm x = current.getSubterm(0), xs = current.getSubterm(1);
    if(xs.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] elements = xs.getAllSubterms();
    for(int i = 0; i < elements.length; i++)
      if(x.match(elements[i]))
        return context.getFactory().makeInt(i + 1);
    return null;
  }
}
