/*
 * Runs the shared high-level detection with attribute$Removed_0_0, attribute$Added_0_0 and the
 * push-up pattern as its strategies, forwarding get1 untouched; the frame pushed on entry is
 * popped on success and on failure alike.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect$Push$Up$Feature_0_1 extends Strategy
{ 
  public static detect$Push$Up$Feature_0_1 instance = new detect$Push$Up$Feature_0_1();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm get1)
  {
      context.push("detectPushUpFeature_0_1");
      Strategy s0 = attribute$Removed_0_0.instance;
        Strategy s1 = attribute$Added_0_0.instance;
        Strategy s2 = detect$Push$Up$Feature$C_0_0.instance;
      if((term = detect_high_level_3_1.instance.invoke(context, term, s0, s1, s2, get1)) != null) {
        context.popOnSuccess();
        return term;
      }
    
    context.popOnFailure();
    return null;
  }
}
