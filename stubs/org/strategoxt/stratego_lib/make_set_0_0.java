/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** make-set = foldr(![], union, ![<id>]): a list without duplicates, each element kept at its last place. */
public class make_set_0_0 extends Strategy
{
  public static final make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = current.getAllSubterms();
    List<IStrategoTerm> out = new ArrayList<>();
    next:
    for(int i = 0; i < kids.length; i++)
    {
      for(int j = i + 1; j < kids.length; j++)
        if(kids[i].match(kids[j]))
          continue next;
      out.add(kids[i]);
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
