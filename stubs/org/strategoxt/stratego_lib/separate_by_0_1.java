/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** separate-by(|sep): [a, b, c] -> [a, sep, b, sep, c]. */
public class separate_by_0_1 extends Strategy
{
  public static final separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sep)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> out = new ArrayList<>();
    for(IStrategoTerm kid : current.getAllSubterms())
    {
      if(!out.isEmpty())
        out.add(sep);
      out.add(kid);
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
