/*
 * Runs detection$Removal$To$Regular$Removal_0_0 through try_1_0, so the input comes back unchanged
 * when that rewrite does not apply.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1010 extends Strategy 
{ 
  /**
   * One shared instance is enough, since the strategy keeps no state.
   */
  public static final lifted1010 instance = new lifted1010();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
