/*
 * Succeeds, returning the input unchanged, when get$Att$Ann_0_1 finds the annotation selected by
 * editor_2.const193 on it, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isUnique_0_0");
    
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const193);
    if(term != null) {
      // The annotation's content is not inspected; its presence alone decides.
      term = input;
      context.popOnSuccess();
      return input;
    } 
    else {
      context.popOnFailure();
      return null;
    }
  } 
}
