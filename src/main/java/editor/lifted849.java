/*
 * Returns the term unchanged only when it is an integer whose value is 61. Any other term type or
 * value fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted849 extends Strategy 
{ 
  public static final lifted849 instance = new lifted849();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type test comes first, so the cast to IStrategoInt runs only on integer terms.
    if (!(term.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt)term).intValue())) return null;
    return term;
  }
}
