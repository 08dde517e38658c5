/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** lower-case: the string with 'A'..'Z' turned to lower case; fails on non-strings. */
public class lower_case_0_0 extends Strategy
{
  public static final lower_case_0_0 instance = new lower_case_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    char[] cs = ((IStrategoString)current).stringValue().toCharArray();
    for(int i = 0; i < cs.length; i++)
      if(cs[i] >= 'A' && cs[i] <= 'Z')
        cs[i] += 32;
    return context.getFactory().makeString(new String(cs));
  }
}
