/*
 * Applies removes$Addition to the input, with the terms held in the left and right references as
 * its two arguments, and fails when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted119 extends Strategy 
{
  TermReference left;
  TermReference right;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    current = removes$Addition_0_2.instance.invoke(context, current, left.value, right.value);
    if (current == null) {
      return null;
    }
    return current;
  } 
}
