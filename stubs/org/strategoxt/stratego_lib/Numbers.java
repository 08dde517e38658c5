/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.function.DoubleBinaryOperator;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The pair check and int/real widening shared by the arithmetic and comparison strategies on (x, y). */
final class Numbers
{
  /** An operation on two integers; null makes the strategy fail. */
  interface IntOp
  {
    Integer apply(int x, int y);
  }

  /** A test on two numbers, both taken as reals. */
  interface RealTest
  {
    boolean holds(double x, double y);
  }

  private Numbers()
  {
  }

  /**
   * (x, y) of two numbers: ints on two integers, else reals on both taken as reals. Without ints the result
   * is always a real; without reals it fails unless both are integers. Fails unless current is such a pair.
   */
  static IStrategoTerm apply(Context context, IStrategoTerm current, IntOp ints, DoubleBinaryOperator reals)
  {
    if(!isPair(current))
      return null;
    IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
    if(ints != null && a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
    {
      Integer r = ints.apply(((IStrategoInt)a).intValue(), ((IStrategoInt)b).intValue());
      return r == null ? null : context.getFactory().makeInt(r);
    }
    return reals == null ? null : context.getFactory().makeReal(reals.applyAsDouble(value(a), value(b)));
  }

  /** (x, y) of two numbers: the pair itself when test holds, else fails. */
  static IStrategoTerm compare(IStrategoTerm current, RealTest test)
  {
    return isPair(current) && test.holds(value(current.getSubterm(0)), value(current.getSubterm(1))) ? current : null;
  }

  private static boolean isPair(IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return false;
    int ta = current.getSubterm(0).getTermType(), tb = current.getSubterm(1).getTermType();
    return (ta == IStrategoTerm.INT || ta == IStrategoTerm.REAL) && (tb == IStrategoTerm.INT || tb == IStrategoTerm.REAL);
  }

  private static double value(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : ((IStrategoReal)t).realValue();
  }
}
