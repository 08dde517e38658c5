package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(combine-Index-Step-F): merges two adjacent index steps of a path when there are any. */
public class combine$Index$Step_0_0 extends Strategy
{
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, term);
    if(combined != null)
      term = combined;
    context.popOnSuccess();
    return term;
  }
}
