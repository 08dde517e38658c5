/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2, ...) -> l1 ++ l2 ++ ...; fails unless every component is a list. */
public class conc_0_0 extends Strategy
{
  public static final conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getTermType() != IStrategoTerm.TUPLE ? null : concat_0_0.concat(context, current.getAllSubterms());
  }
}
