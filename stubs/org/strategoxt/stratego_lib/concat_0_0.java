/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Collections;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** [l1, l2, ...] -> l1 ++ l2 ++ ...; fails unless every element is a list. */
public class concat_0_0 extends Strategy
{
  public static final concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getTermType() != IStrategoTerm.LIST ? null : concat(context, current.getAllSubterms());
  }

  /** The elements of lists, one after another; fails unless every one is a list. */
  static IStrategoTerm concat(Context context, IStrategoTerm[] lists)
  {
    ArrayList<IStrategoTerm> all = new ArrayList<>();
    for(IStrategoTerm list : lists)
    {
      if(list.getTermType() != IStrategoTerm.LIST)
        return null;
      Collections.addAll(all, list.getAllSubterms());
    }
    return context.getFactory().makeList(all.toArray(new IStrategoTerm[0]));
  }
}
