/*
 * Acts as a filter on strings: it succeeds and returns the input unchanged when
 * string_starts_with_0_1 accepts it with prefix editor_2.const126, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm) {
    context.push("underscored_0_0");
    IStrategoTerm initialTerm = currentTerm;
    IStrategoTerm original = currentTerm;
    // The check's own result is discarded; original is what gets returned on success.
    currentTerm = string_starts_with_0_1.instance.invoke(context, currentTerm, editor_2.const126);
    if(currentTerm == null)
    {
      currentTerm = initialTerm;
      IStrategoTerm retryOriginal = currentTerm;
      // If this check also rejects the term, the whole strategy fails.
      currentTerm = string_starts_with_0_1.instance.invoke(context, currentTerm, editor_2.const126);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      currentTerm = retryOriginal;
    }
    else
    {
      currentTerm = original;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
