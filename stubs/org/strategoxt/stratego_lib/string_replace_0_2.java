/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-replace(|old, new): every occurrence of old in the string replaced by new. */
public class string_replace_0_2 extends Strategy
{
  public static final string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm old, IStrategoTerm replacement)
  {
    if(current.getTermType() != IStrategoTerm.STRING || old.getTermType() != IStrategoTerm.STRING || replacement.getTermType() != IStrategoTerm.STRING)
      return null;
    String s = ((IStrategoString)current).stringValue();
    return context.getFactory().makeString(s.replace(((IStrategoString)old).stringValue(), ((IStrategoString)replacement).stringValue()));
  }
}
