/*
 * Tries on$Type_1_2 with s1 and s2, first with a lifted966 strategy and then, if that fails, with
 * a lifted968 strategy. It returns the first success, or null if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();
  

  
  public  IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref0, IStrategoTerm ref1, IStrategoTerm ref2, IStrategoTerm s1, IStrategoTerm s2)
  {
    // The three references are created once and given to both lifted strategies, so both attempts
    // share the same reference objects.
    TermReference refTerm0 = new TermReference(ref0);
    TermReference refTerm1 = new TermReference(ref1);
    TermReference refTerm2 = new TermReference(ref2);
    
    context.push("attribute_type_change_migration_0_5");
    
    IStrategoTerm tmp_term = term;
    
    s_restore0: {
      
      lifted966 lifted966_0 = new lifted966();
      lifted966_0.n = refTerm1;
      lifted966_0.o = refTerm2;
      lifted966_0.m = refTerm0;term = 
       on$Type_1_2.instance.invoke(context, term, lifted966_0, s1, s2);
    if(term == null)
      break s_restore0;
     context.popOnSuccess();
     return term;
    }
    
    // Restores the input because the failed first attempt left term null.
    term = tmp_term;
    
    lifted968 lifted968_0 = new lifted968();
    lifted968_0.n = refTerm1;
    lifted968_0.o = refTerm2;
    lifted968_0.m = refTerm0;term = 
       on$Type_1_2.instance.invoke(context, term, lifted968_0, s1, s2);
    // Failure here means both attempts failed.
    if(term == null){
      context.popOnFailure();
      return null;
    }
     context.popOnSuccess();
     return term;
  }
  

}
