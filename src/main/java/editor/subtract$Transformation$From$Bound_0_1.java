/*
 * Computes the weight of the current term with weight_0_0 and divides the bound argument by it
 * using divr_0_0 from the Stratego library, returning the quotient. For example, a bound of 10 and
 * a weight of 5 give the quotient of 10 by 5. If either step fails, the whole computation runs
 * once more from the original term, and only a failure in that second run makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm bound)
  { 
    ITermFactory factory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm input = currentTerm;
    currentTerm = weight_0_0.instance.invoke(context,currentTerm);
    if (currentTerm != null)
    {
      // Bound comes first in the pair, so it is the dividend and the weight is the divisor.
      currentTerm = factory.makeTuple(new IStrategoTerm []{bound,currentTerm});
      currentTerm = divr_0_0.instance.invoke(context,currentTerm);
      if (currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
    }
    // The second attempt starts again from the saved input, because the failed step left
    // currentTerm null.
    currentTerm = input;
    currentTerm = weight_0_0.instance.invoke(context,currentTerm);
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      currentTerm = factory.makeTuple(new IStrategoTerm []{bound,currentTerm});
      currentTerm = divr_0_0.instance.invoke(context,currentTerm);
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
}
