/*
 * Returns the second element of a two-element tuple whose first element is a string equal to a
 * fixed key; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Name) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      // A tuple of any other size is rejected here, before its first element is looked at.
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    state.push("aux_TempFilePool_0_1");
    state.popOnFailure();
    return null;
  }
}
