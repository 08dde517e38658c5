/*
 * Matches a two-element tuple tagged with a fixed string as its first element and returns the
 * second element unchanged; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Term, IStrategoTerm aux_Result) {
    IStrategoTerm arg = null;
    // A tuple of another size, such as three elements, falls through to failure even if its first
    // element carries the right key.
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    state.push("aux_NRCr_0_2");
    state.popOnFailure();
    return null;
  }
}
