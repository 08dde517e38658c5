/*
 * Delegates to at$Locator_1_1 with the locator and a new lifted1015 strategy object whose y_533
 * field holds the replacement term wrapped in a TermReference. The result of that call is returned
 * as is, and a null result makes this strategy fail as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm locator, IStrategoTerm replacementRef)
  { 
    TermReference replacement = new TermReference(replacementRef);
    context.push("substituteAtLocator_0_2");
    lifted1015 substitution;
    // A fresh object per call, so the replacement stored in it is not shared between nested calls.
    substitution = new lifted1015();
    substitution.y_533 = replacement;
    currentTerm = at$Locator_1_1.instance.invoke(context,currentTerm,substitution,locator);
    // Both branches pop the frame pushed above, keeping the context's trace stack balanced.
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      context.popOnSuccess();
      return currentTerm;
    }
  } 
}
