/*
 * Succeeds with the constNil0 list, meaning no transformation, when both elements of the pair are
 * equal, and fails otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path)

{
  IStrategoTerm left = null;

  // identical terms need no transformation
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    left = currentTerm.getSubterm(0);
    // Identity first, then a structural match; e.g. (f(x), f(x)) yields constNil0, while (f(x),
    // f(y)) fails.
    if (currentTerm.getSubterm(1) == left || left.match(currentTerm.getSubterm(1))) {
      currentTerm = detect.constNil0;
      return currentTerm;
    }
  }
  // The frame is pushed only on the failing path and popped straight away; the success return
  // above never touches the context stack.
  context.push("deriveTransformationId_0_1");

  context.popOnFailure();
  return null;
}
}
