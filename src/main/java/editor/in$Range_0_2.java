/*
 * Checks that the input lies in the inclusive range from low to high by running geq_0_0 on the
 * tuple (input, low) and leq_0_0 on (input, high), and returns the input unchanged. For example, 5
 * with bounds 1 and 10 passes both tests, while 12 fails leq_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

public class in$Range_0_2 extends Strategy 
{ 
  public static in$Range_0_2 instance = new in$Range_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm low, IStrategoTerm high)
  {
    ITermFactory factory = context.getFactory();
    context.push("inRange_0_2");
    IStrategoTerm input = term;
    term = factory.makeTuple(new IStrategoTerm[]{term, low});
    term = geq_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{input, high});
      term = leq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // A failed first check is rerun once from the input; if either test fails again, the call
    // fails.
    term = input;
    term = factory.makeTuple(new IStrategoTerm[]{term, low});
    term = geq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{input, high});
    term = leq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
