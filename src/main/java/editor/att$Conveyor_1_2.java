/*
 * Runs get$Atts_0_1 on the input with l, then passes that result to conveyor_1_1 with s and p. A
 * null from either step makes the whole strategy fail, and each exit pops the context entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();
  

  
  public  IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm p, IStrategoTerm l)
  {
    context.push("attConveyor_1_2");

     s_restore: {
    term = get$Atts_0_1.instance.invoke(context, term, l);
     if(term == null)
      break s_restore;
    // Runs on the output of get$Atts_0_1, not on the original input.
    term = conveyor_1_1.instance.invoke(context, term, s, p);
     if(term == null)
      break s_restore;
     context.popOnSuccess();
     return term;
    }
    
    context.popOnFailure();
    return null;
  }
  

}
