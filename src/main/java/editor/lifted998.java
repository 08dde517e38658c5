/*
 * Runs advance$Transformation_0_1 on the current term with the value bound in i_677, failing when
 * that call fails and otherwise giving its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted998 extends Strategy 
{ 
  TermReference i_677;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = advance$Transformation_0_1.instance.invoke(context, term, i_677.value);
    if (term == null)
    { return null;
    }
    return term;
  }
}
