/*
 * Calls derive$Transformation$Id_0_1 on the input with y_577's bound term as its argument,
 * returning its result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Id(|path) */
final class lifted1163 extends Strategy
{
  TermReference y_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = derive$Transformation$Id_0_1.instance.invoke(context, term, y_577.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
