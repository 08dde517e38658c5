/*
 * Returns the second element of a two-element tuple whose first element is a string matching a
 * fixed key; otherwise it fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_ClassName, IStrategoTerm aux_Type) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    // The name is pushed only here, on failure, and popped immediately, so a match returns without
    // touching the context.
    state.push("aux_SuperType_0_2");
    state.popOnFailure();
    return null;
  }
}
