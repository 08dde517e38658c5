/*
 * Runs atts$To$String_0_2 with y and h, then takes the first element of the list it returns.
 * Either step failing gives null after popping the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  
  public static att$To$String_0_2 instance = new att$To$String_0_2();
  

  
  public  IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y, IStrategoTerm h)
  {
    context.push("attToString_0_2");
    
     term = 
      atts$To$String_0_2.instance.invoke(context, term, y, h);

    
     if(term == null){
      context.popOnFailure();
      return null;
    }
    

     // getfirst with _Id picks the head: for [a, b] it returns a, and an empty list fails.
     term = 
      getfirst_1_0.instance.invoke(context, term, _Id.instance);

    
     if(term == null){
      context.popOnFailure();
      return null;
    }
    
     context.popOnSuccess();
     return term;
  }
  

}
