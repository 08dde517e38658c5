/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** foldr(s1, s2, f): [] -> <s1> []; [y | ys] -> <s2> (<f> y, <foldr(s1, s2, f)> ys). */
public class foldr_3_0 extends Strategy
{
  public static final foldr_3_0 instance = new foldr_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy f)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] ys = current.getAllSubterms();
    for(int i = 0; i < ys.length; i++)
      if((ys[i] = f.invoke(context, ys[i])) == null)
        return null;
    IStrategoTerm result = s1.invoke(context, ys.length == 0 ? current : context.getFactory().makeList());
    for(int i = ys.length - 1; i >= 0 && result != null; i--)
      result = s2.invoke(context, context.getFactory().makeTuple(ys[i], result));
    return result;
  }
}
