/*
 * Entry point to the list walk: it accepts only a non-empty list and starts detect_high_level_3_2
 * on it. Any other term, including an empty list, fails with null without starting the walk.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect_high_level_3_1 extends Strategy
{ 
  public static detect_high_level_3_1 instance = new detect_high_level_3_1();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm get1)
  {
      context.push("detect_high_level_3_1");
  
      IStrategoTerm list1 = null;
      {
        if(term.getTermType() == IStrategoTerm.LIST) {
        
          if (! ((IStrategoList) term).isEmpty()) {
            list1 = term;
            // constNil0 is passed as get2, the starting prefix of visited elements that the walk
            // extends by one element per step.
            if((term = detect_high_level_3_2.instance.invoke(context, list1, s0, s1, s2, get1, editor_2.constNil0)) != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    
    context.popOnFailure();
    return null;
  }
}
