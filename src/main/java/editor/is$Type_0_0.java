/*
 * Succeeds, returning the input unchanged, whenever type$Name_0_0 can extract a name from it, and
 * fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isType_0_0");
    
    input = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null) {
      // The extracted name is discarded; only its presence counts.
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
