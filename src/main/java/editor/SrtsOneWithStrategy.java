/*
 * Builds a lifted1057 step from this object's strategy and binding and hands it to SRTS_one, which
 * succeeds when the step succeeds on one subterm. It returns null when every subterm fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SrtsOneWithStrategy extends Strategy 
{ 
  TermReference binding;

  Strategy strategy;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted1057 step = new lifted1057();
    step.f_550 = strategy;
    step.e_550 = binding;
    term = SRTS_one.instance.invoke(context, term, step);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
