/*
 * Unwraps a tagged pair: a two-element tuple whose first element is a string equal to a fixed key
 * yields its second element, and any other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Term, IStrategoTerm aux_InError, IStrategoTerm aux_Counter) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    // The name is pushed only on this failure path and then popped through popOnFailure, so a
    // successful match never touches the context.
    state.push("aux_Cache_0_3");
    state.popOnFailure();
    return null;
  }
}
