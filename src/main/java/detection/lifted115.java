/*
 * Applies advance$Transformation to the input, with the term bound in the transformation reference
 * as its argument; the strategy fails when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted115 extends Strategy 
{
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    // The reference value is taken at call time, so whatever the creator bound last is used.
    current = advance$Transformation_0_1.instance.invoke(context, current, transformation.value);
    if (current == null) {
      return null;
    }
    return current;
  } 
}
