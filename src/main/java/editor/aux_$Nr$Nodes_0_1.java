/*
 * Accepts a two-element tuple tagged by a fixed string, passes its second element to the library
 * strategy real_0_0 and returns that result; a tag mismatch or a null from real_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Counter) {
    // The name is pushed up front since real_0_0 runs inside this frame; the success exit pops it
    // with popOnSuccess, every other exit with popOnFailure.
    state.push("aux_NrNodes_0_1");
    IStrategoTerm arg = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)arg).stringValue())) {
            arg = term.getSubterm(1);
            arg = real_0_0.instance.invoke(state, arg);
            if(arg != null) {
              term = arg;
              state.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    state.popOnFailure();
    return null;
  }
}
