/*
 * Checks that the input's constructor matches the one in i_669, binding it if i_669 is still
 * unbound, and returns the input unchanged. If a constructor is already bound and a different one
 * is found, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted86 extends Strategy 
{ 
  TermReference i_669;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_1_1 = null;
    IStrategoTerm t_1_2 = null;
    t_1_0 = term;
    t_1_1 = term;
    t_1_2 = term;
    term = context.invokePrimitive("SSL_get_constructor", t_1_0, Term.NO_STRATEGIES, new IStrategoTerm[] {t_1_1});
    // Only a null value counts as unbound; any bound value is compared and never overwritten.
    if (i_669.value == null)
      i_669.value = term;
    else if (i_669.value != term && !i_669.value.match(term))
      return null;
    term = t_1_2;
    return term;
  }
}
