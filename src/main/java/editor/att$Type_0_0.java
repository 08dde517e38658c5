/*
 * Returns the second child of an Att term, so Att(x, t, z) yields t. Any other term fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  
  public static att$Type_0_0 instance = new att$Type_0_0();
  

  
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm type = null;
    
    if((term.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())){
       {
        type = term.getSubterm(1);
        
         // Success returns before the context push, leaving the context stack untouched.
         term = type;
         return term;
      }
    
    }
    context.push("attType_0_0");
    
    context.popOnFailure();
    return null;
  }
  

}
