/*
 * Runs debug_1_0 on the current term with lifted1087, then hands the term it returns to $M$M_1_0
 * with a lifted1088 closure carrying c_0 and d_0. Either step failing makes the whole strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Att_0_2 extends Strategy 
{ 
  public static add$Att_0_2 instance = new add$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_0, IStrategoTerm d_0)
  {
    // Wrapping the arguments in TermReference objects lets lifted1088 read them through its c_562
    // and d_562 fields.
    final TermReference c = new TermReference(c_0);
    final TermReference d = new TermReference(d_0);
    
    
    context.push("addAtt_0_2");
    
    term = debug_1_0.instance.invoke(context, term, lifted1087.instance);
           
    if(term != null)
    {
      final lifted1088 s0 = new lifted1088();
      s0.c_562 = c;
      s0.d_562 = d;
      term = $M$M_1_0.instance.invoke(context, term, s0);
    
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
