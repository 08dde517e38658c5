/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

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
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = current.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      if((kids[i] = s.invoke(context, kids[i])) == null)
        return null;
    return context.getFactory().annotateTerm(context.getFactory().makeList(kids), current.getAnnotations());
  }
}
