/*
 * Calls derive$Transformation$Cons_0_2 on the input, passing the terms bound in y_577 and z_577 as
 * its two term arguments. It returns that call's result or fails with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** derive-Transformation-Cons(|path, bound) */
final class lifted1165 extends Strategy
{
  TermReference y_577;
  TermReference z_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = derive$Transformation$Cons_0_2.instance.invoke(context, term, y_577.value, z_577.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
