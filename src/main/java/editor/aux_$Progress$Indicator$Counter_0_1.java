/*
 * Extracts the second element of a two-element tuple whose first element is a string equal to a
 * fixed key; any other shape or key fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Counter) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          // The key comparison is exact string equality, so a different case or extra whitespace
          // makes the match fail.
          if("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    state.push("aux_ProgressIndicatorCounter_0_1");
    state.popOnFailure();
    return null;
  }
}
