/*
 * Runs the shared high-level detection over a change list with attribute$Removed_0_0,
 * attribute$Added_0_0 and the push/pull pattern of detect$Push$Feature$C_0_0, forwarding get1; it
 * returns null when that detection fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect$Push$Feature_0_1 extends Strategy
{ 
  public static detect$Push$Feature_0_1 instance = new detect$Push$Feature_0_1();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm get1)
  {
      context.push("detectPushFeature_0_1");
      Strategy s0 = attribute$Removed_0_0.instance;
        Strategy s1 = attribute$Added_0_0.instance;
        Strategy s2 = detect$Push$Feature$C_0_0.instance;
      if((term = detect_high_level_3_1.instance.invoke(context, term, s0, s1, s2, get1)) != null) {
        context.popOnSuccess();
        return term;
      }
    
    context.popOnFailure();
    return null;
  }
}
