/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ArgOption(is-flag, label, usage): one option with a value, at the front of an argument list:
 * [flag, value | rest] -> [<label> value | rest] when is-flag succeeds on flag. usage only gives the help line.
 */
public class $Arg$Option_3_0 extends Strategy
{
  public static final $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy isFlag, Strategy label, Strategy usage)
  {
    if(current.getTermType() != IStrategoTerm.LIST || current.getSubtermCount() < 2)
      return null;
    IStrategoList args = (IStrategoList)current;
    if(isFlag.invoke(context, args.head()) == null)
      return null;
    IStrategoTerm value = label.invoke(context, args.tail().head());
    return value == null ? null : context.getFactory().makeListCons(value, args.tail().tail());
  }
}
