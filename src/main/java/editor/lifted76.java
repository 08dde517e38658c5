/*
 * Succeeds only when att$Equivalence_0_1 fails. That call gets a pair built from the values of
 * s_142 and t_142, with the input term as its argument. On success the input term is returned
 * unchanged, and a successful equivalence check makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted76 extends Strategy 
{ 
  TermReference s_142;
  TermReference t_142;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original_term = null;
    IStrategoTerm subject = null;
    original_term = term;
    subject = term;
    // If either reference is still unbound, the strategy fails before any pair is built.
    if(s_142.value == null) return null;
    if(t_142.value == null) return null;
    term = factory.makeTuple(s_142.value, t_142.value);
    IStrategoTerm tuple = term;
    // Succeeds only when the pair is not an equivalence
    term = att$Equivalence_0_1.instance.invoke(context, term, subject);
    if(term != null) return null;
    term = tuple;
    term = original_term;
    return term;
  }
}
