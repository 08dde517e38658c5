/*
 * Tests whether the input's constructor, found by get_constructor, is the term c; on success it
 * returns the input itself rather than the constructor.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm c) { 
    context.push("has_constructor_0_1");
    IStrategoTerm original = current;
    IStrategoTerm input = current;
    current = get_constructor_0_0.instance.invoke(context, current);
    // A null from get_constructor counts as a mismatch, as does a constructor that is neither the
    // same object as c nor matches it.
    if (current == null || current != c && !c.match(current)) {
      current = original;
      IStrategoTerm retryInput = current;
      current = get_constructor_0_0.instance.invoke(context, current);
      if (current == null || current != c && !c.match(current)) {
        context.popOnFailure();
        return null;
      }
      current = retryInput;
    } else {
      current = input;
    }
    context.popOnSuccess();
    return current;
  } 
}
