/*
 * Looks up the annotation selected by editor_2.const152 on the input and passes it to
 * $Max$Card_1_0 with lifted1094.instance as its strategy argument; success of both returns the
 * input, and failure at either step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Singular_0_0 extends Strategy 
{ 
  public static is$Singular_0_0 instance = new is$Singular_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isSingular_0_0");
    
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null){
      // is$Plural_0_0 is defined as the negation of this test, so changing it changes plurality
      // too.
      term = $Max$Card_1_0.instance.invoke(context, term, lifted1094.instance);
      if(term != null) {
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
