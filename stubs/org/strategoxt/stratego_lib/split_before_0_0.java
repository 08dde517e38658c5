/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split-before: (s, sep) -> (the text before the first sep, sep and the rest); fails when sep does not occur. */
public class split_before_0_0 extends Strategy
{
  public static final split_before_0_0 instance = new split_before_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return split(context, current, false);
  }

  /** (s, sep) -> s cut at the first sep, which goes to the left part if withSep, else to the right; fails when sep does not occur. */
  static IStrategoTerm split(Context context, IStrategoTerm current, boolean withSep)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
      || current.getSubterm(0).getTermType() != IStrategoTerm.STRING || current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
      return null;
    String s = ((IStrategoString)current.getSubterm(0)).stringValue();
    String sep = ((IStrategoString)current.getSubterm(1)).stringValue();
    int at = s.indexOf(sep);
    if(at < 0)
      return null;
    int cut = withSep ? at + sep.length() : at;
    return context.getFactory().makeTuple(context.getFactory().makeString(s.substring(0, cut)), context.getFactory().makeString(s.substring(cut)));
  }
}
