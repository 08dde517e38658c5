/*
 * Returns the second element of a two-element tuple when its first element is a string equal to a
 * fixed key; otherwise fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Result) {
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          // Only the string value is compared, and the cast is guarded by the type check just
          // above it.
          if("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            term = arg;
            return term;
          }
        }
      }
    }
    // Success returns before any push, so only failure touches the context: its name is pushed and
    // popped at once.
    state.push("aux_CfwProcesses_0_1");
    state.popOnFailure();
    return null;
  }
}
