/*
 * Extracts the second element of a two-element tuple whose first element is a string equal to a
 * fixed key; other input fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Bound) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            // The second element is handed back as is, with no check on its type or value.
            term = arg;
            return term;
          }
        }
      }
    }
    // Failure pushes the name and pops it at once.
    state.push("aux_TransformationDetectionWeightBound_0_1");
    state.popOnFailure();
    return null;
  }
}
