/*
 * Looks up the annotation selected by editor_2.const151 on the input and passes it to
 * $Min$Card_1_0 with lifted1093.instance as its strategy argument; success of both returns the
 * input, and a failure at either step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isOptional_0_0");
    
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const151);
    if(term != null){
      term = $Min$Card_1_0.instance.invoke(context, term, lifted1093.instance);
      if(term != null) {
        // The input, not the annotation, is what callers get back.
        term = input;
        context.popOnSuccess();
        return input;
      } 
      else {
        context.popOnFailure();
        return null;
      }
    } 
    else {
      context.popOnFailure();
      return null;
    }
  } 
}
