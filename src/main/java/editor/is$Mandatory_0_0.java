/*
 * Inverts is$Optional_0_0: succeeds with the input exactly when is$Optional_0_0 fails on it, and
 * fails when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isMandatory_0_0");
    
    input = term;
    term = is$Optional_0_0.instance.invoke(context, term);
    // Only the null result matters here; whatever the optional check returned is discarded.
    if(term == null) {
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
