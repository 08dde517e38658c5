/*
 * Succeeds, returning the input unchanged, only for an integer term equal to 0. Any other integer,
 * a string such as "0", or any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Cardinality test for is$Optional: the value must be the integer 0. */
final class lifted1093 extends Strategy
{
  public static final lifted1093 instance = new lifted1093();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
