/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-all(s) = filter(not(s)): the elements on which s fails. */
public class remove_all_1_0 extends Strategy
{
  public static final remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm kid : current.getAllSubterms())
      if(s.invoke(context, kid) == null)
        kept.add(kid);
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
