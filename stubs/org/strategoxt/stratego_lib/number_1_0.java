/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** number(s): [x0, x1, ..] -> [<s>(x0, 0), <s>(x1, 1), ..]; fails if s fails on one. */
public class number_1_0 extends Strategy
{
  public static final number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] kids = map_1_0.each(current, (x, i) -> s.invoke(context, context.getFactory().makeTuple(x, context.getFactory().makeInt(i))));
    return kids == null ? null : context.getFactory().makeList(kids);
  }
}
