/*
 * Returns the second element of a two-element tuple when the first is a string equal to a fixed
 * key, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Key, IStrategoTerm aux_Value) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)arg).stringValue())) {
            // The second element is returned as is, without any check on its type.
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    // On failure the name is pushed and popped at once.
    state.push("aux_Property_0_2");
    state.popOnFailure();
    return null;
  }
}
