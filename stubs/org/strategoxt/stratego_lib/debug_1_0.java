/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(msg): prints the message that msg makes (from the current term) and the current term, as a line on stderr; leaves the term. */
public class debug_1_0 extends Strategy
{
  public static final debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy msg)
  {
    IStrategoTerm prefix = msg.invoke(context, current);
    if(prefix == null)
      return null;
    context.err.println((prefix.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)prefix).stringValue() : prefix.toString()) + current);
    return current;
  }
}
