/*
 * Succeeds, returning the input unchanged, only for an integer term equal to 1. Any other integer,
 * a string such as "1", or any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Cardinality test for is$Singular: the value must be the integer 1. */
final class lifted1094 extends Strategy
{
  public static final lifted1094 instance = new lifted1094();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
