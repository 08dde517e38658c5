/*
 * Inverts is$Singular_0_0: succeeds with the input exactly when is$Singular_0_0 fails on it, and
 * fails when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("isPlural_0_0");
    
    input = term;
    term = is$Singular_0_0.instance.invoke(context, term);
    // A missing or rejected cardinality annotation both make is$Singular_0_0 fail, so either one
    // lands here as plural.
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
