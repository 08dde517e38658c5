/*
 * A test: runs m3$Component2schema_0_2 on the input with the values of k_675 and m_452, and
 * succeeds only if it yields a 2-tuple. On success the input is returned and the computed tuple is
 * discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted877 extends Strategy 
{ 
  TermReference k_675;
  TermReference m_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 
    tmpterm_473 = null;
    // The input is saved because term is overwritten by the call and is what success returns.
    tmpterm_473 = term;
    c0 : do {
        term = m3$Component2schema_0_2.instance.invoke(context, term, this.k_675.value, this.m_452.value);
        // term is already null here, so breaking is enough to fail.
        if(term == null) {
          break c0;
        }
        // expects a pair whose second element is the empty list
        if(term.getTermType() != IStrategoTerm.TUPLE 
 || term.getSubtermCount() != 2) {
          term = null;
          break c0;
        }
        term = term.getSubterm(1);
        // Example: a result (S, []) passes, but (S, [e]) fails.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
        } else {
          term = null;
          break c0;
        }
        // Restores the saved input, so callers see the input and not the tuple.
        term = tmpterm_473;
    }while(false);
    return term; 
  } 

}
