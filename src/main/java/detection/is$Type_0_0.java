/*
 * Succeeds when type$Name succeeds on the input, discards the name it computes and returns the
 * input term unchanged; fails otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    context.push("isType_0_0");
    IStrategoTerm input = current;
    current = type$Name_0_0.instance.invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    // The input is restored, so callers get back the term that was tested, not type$Name's result.
    current = input;
    context.popOnSuccess();
    return current;
  } 
}
