/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The congruence Some(s): on Some(x), Some(<s> x) with the annotations kept; fails on any other term. */
public class $Some_1_0 extends Strategy
{
  public static final $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    if(current.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)current).getConstructor() != factory.makeConstructor("Some", 1))
      return null;
    IStrategoTerm x = s.invoke(context, current.getSubterm(0));
    if(x == null)
      return null;
    return factory.annotateTerm(factory.makeAppl(((IStrategoAppl)current).getConstructor(), x), current.getAnnotations());
  }
}
