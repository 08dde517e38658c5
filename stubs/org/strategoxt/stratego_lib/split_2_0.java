/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g) = !(<f>, <g>) */
public class split_2_0 extends Strategy
{
  public static final split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy f, Strategy g)
  {
    IStrategoTerm a = f.invoke(context, current);
    if(a == null)
      return null;
    IStrategoTerm b = g.invoke(context, current);
    return b == null ? null : context.getFactory().makeTuple(a, b);
  }
}
