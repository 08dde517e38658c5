/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The pair congruence (s1, s2): on (x, y), (<s1> x, <s2> y) with the annotations kept; fails on any other term. */
public class _2_0 extends Strategy
{
  public static final _2_0 instance = new _2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm x = s1.invoke(context, current.getSubterm(0));
    if(x == null)
      return null;
    IStrategoTerm y = s2.invoke(context, current.getSubterm(1));
    if(y == null)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeTuple(x, y), current.getAnnotations());
  }
}
