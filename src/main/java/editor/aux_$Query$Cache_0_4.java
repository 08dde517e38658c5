/*
 * Unwraps a pair tagged with a fixed string: a two-element tuple with that string first yields its
 * second element, and other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Term, IStrategoTerm aux_TermIsID, IStrategoTerm aux_InError, IStrategoTerm aux_Counter) {
    IStrategoTerm arg = null;
    // A list or string input, or a tuple whose first element is not a string, reaches the failure
    // path at the end.
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    state.push("aux_QueryCache_0_4");
    state.popOnFailure();
    return null;
  }
}
