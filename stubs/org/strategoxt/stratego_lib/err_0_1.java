/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): prints msg as a line on stderr (a string as its text, any other term as ATerm text); leaves the current term. */
public class err_0_1 extends Strategy
{
  public static final err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg)
  {
    context.err.println(msg.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)msg).stringValue() : msg.toString());
    return current;
  }
}
