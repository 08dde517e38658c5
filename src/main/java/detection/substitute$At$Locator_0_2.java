/*
 * Runs at$Locator_1_1 on the input, with locator as its term argument and lifted153 as its
 * strategy argument. It returns that call's result, or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Strategy class for substituteAtLocator_0_2.
 * 
 */
public class substitute$At$Locator_0_2 extends Strategy 
{ 
 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacement)
  { 
    // The replacement is wrapped in a TermReference because it is handed to lifted153 through its
    // u_75 field, which holds that type.
    final TermReference replacementRef = new TermReference(replacement);
    context.push("substituteAtLocator_0_2");
    final lifted152 lifted153 = new lifted152();
    lifted153.u_75 = replacementRef;
    term = at$Locator_1_1.instance.invoke(context, term, lifted153, locator);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
