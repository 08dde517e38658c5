/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** filter(s): the results of s on the elements of a list where s succeeds, in order. */
public class filter_1_0 extends Strategy
{
  public static final filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    ArrayList<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm x : current.getAllSubterms())
    {
      IStrategoTerm y = s.invoke(context, x);
      if(y != null)
        kept.add(y);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
