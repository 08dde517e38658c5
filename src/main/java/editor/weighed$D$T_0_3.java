/*
 * Sets the weight bound to term3, prints term3 through debug with lifted1046 as the message
 * strategy, and then derives a transformation from the pair (term1, term2). The input term itself
 * is unused. The three steps run in this order, and a null from any of them makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm term1, IStrategoTerm term2, IStrategoTerm term3)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    context.push("weighedDT_0_3");

    result = set$Weight$Bound_0_0.instance.invoke(context, term3);
    if (result != null)
    {
      result = debug_1_0.instance.invoke(context, term3, lifted1046.instance);
      if (result != null)
      {
        // The tuple (term1, term2) becomes the current term for derive$Transformation; the debug
        // output is discarded.
        result = factory.makeTuple(new IStrategoTerm []{term1, term2});

        result = derive$Transformation_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();	
          return result;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
