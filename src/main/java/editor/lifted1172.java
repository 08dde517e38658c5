/*
 * Calls derive$Transformation_0_2 on the input, with the terms bound in d_579 and y_578 as its two
 * term arguments, and passes on its result or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation(|path, bound) on one pair of arguments */
final class lifted1172 extends Strategy
{
  TermReference d_579;
  TermReference y_578;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = derive$Transformation_0_2.instance.invoke(context, term, d_579.value, y_578.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
