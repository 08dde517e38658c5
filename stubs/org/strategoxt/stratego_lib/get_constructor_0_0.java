/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-constructor: the constructor name of an application as a string ("" for a tuple, [] for a list, a string in quotes, a number itself). */
public class get_constructor_0_0 extends Strategy
{
  public static final get_constructor_0_0 instance = new get_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.constructorOf(current);
  }
}
