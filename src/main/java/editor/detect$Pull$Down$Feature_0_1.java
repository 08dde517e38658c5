/*
 * Runs the shared high-level detection over a change list with attribute$Removed_0_0,
 * attribute$Added_0_0 and the pull-down pattern as its three strategies, passing get1 through
 * unchanged and returning null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect$Pull$Down$Feature_0_1 extends Strategy
{ 
  public static detect$Pull$Down$Feature_0_1 instance = new detect$Pull$Down$Feature_0_1();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm get1)
  {
      context.push("detectPullDownFeature_0_1");
      Strategy s0 = attribute$Removed_0_0.instance;
        Strategy s1 = attribute$Added_0_0.instance;
        Strategy s2 = detect$Pull$Down$Feature$C_0_0.instance;
      // The frame pushed above is popped on both outcomes, so the context's frame stack stays
      // balanced.
      if((term = detect_high_level_3_1.instance.invoke(context, term, s0, s1, s2, get1)) != null) {
        context.popOnSuccess();
        return term;
      }
    
    context.popOnFailure();
    return null;
  }
}
