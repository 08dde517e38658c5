/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** getfirst(s): the result of s on the first element of a list where s succeeds; fails if there is none. */
public class getfirst_1_0 extends Strategy
{
  public static final getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    return fetch_elem_1_0.instance.invoke(context, current, s);
  }
}
