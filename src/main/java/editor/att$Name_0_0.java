/*
 * Extracts the name from an attribute term. For Att(Name(n), _, _) it returns n. Anything else
 * fails with null, including an Att whose first child is not a Name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  
  public static att$Name_0_0 instance = new att$Name_0_0();
  

  
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = null;
  
    IStrategoTerm att = term;
    IStrategoTerm nameTerm;
    
    if((att.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)att).getConstructor())){
       {
        nameTerm = att.getSubterm(0);
        // match Name(<id>)
          if((nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor())){
             {
              name = nameTerm.getSubterm(0);
               // The success path returns without pushing onto the context, so nothing needs
               // popping here.
               term = name;
               return term;
            }
          
        }
      }
    }
    
    context.push("attName_0_0");
    
    context.popOnFailure();
    return null;
  }
  

}
