/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split-after: (s, sep) -> (the text up to and including the first sep, the rest); fails when sep does not occur. */
public class split_after_0_0 extends Strategy
{
  public static final split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
      || current.getSubterm(0).getTermType() != IStrategoTerm.STRING || current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
      return null;
    String s = ((IStrategoString)current.getSubterm(0)).stringValue();
    String sep = ((IStrategoString)current.getSubterm(1)).stringValue();
    int at = s.indexOf(sep);
    if(at < 0)
      return null;
    return context.getFactory().makeTuple(context.getFactory().makeString(s.substring(0, at + sep.length())), context.getFactory().makeString(s.substring(at + sep.length())));
  }
}
