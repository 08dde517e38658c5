/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, x, xs) -> xs with x inserted before the element at position i, counting from 0; fails when i is out of range. */
public class insert_0_0 extends Strategy
{
  public static final insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 3)
      return null;
    IStrategoTerm i = current.getSubterm(0), x = current.getSubterm(1), xs = current.getSubterm(2);
    if(i.getTermType() != IStrategoTerm.INT || xs.getTermType() != IStrategoTerm.LIST)
      return null;
    int n = ((IStrategoInt)i).intValue();
    IStrategoTerm[] elements = xs.getAllSubterms();
    if(n < 0 || n > elements.length)
      return null;
    IStrategoTerm[] result = new IStrategoTerm[elements.length + 1];
    System.arraycopy(elements, 0, result, 0, n);
    result[n] = x;
    System.arraycopy(elements, n, result, n + 1, elements.length - n);
    return context.getFactory().makeList(result);
  }
}
