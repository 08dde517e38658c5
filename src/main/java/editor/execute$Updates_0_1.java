/*
 * Applies a list of updates by calling conveyor_1_1 with the update list t_669 as its current
 * term, coneyor$Based$Update_0_0 as its strategy argument and the database term as its term
 * argument. Up to five identical calls are made, each from the original input, and the first
 * success is returned; the strategy fails only when all five fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm t_669) {
    context.push("executeUpdates_0_1");
    IStrategoTerm input = term;
    // The roles are swapped here: t_669 is the current term and the database travels as the term
    // argument.
    if((term = conveyor_1_1.instance.invoke(context, t_669, coneyor$Based$Update_0_0.instance, term)) == null)
    {
      term = input;
      IStrategoTerm attempt2 = term;
      if((term = conveyor_1_1.instance.invoke(context, t_669, coneyor$Based$Update_0_0.instance, term)) == null)
      {
        term = attempt2;
        IStrategoTerm attempt3 = term;
        if((term = conveyor_1_1.instance.invoke(context, t_669, coneyor$Based$Update_0_0.instance, term)) == null)
        {
          term = attempt3;
          IStrategoTerm attempt4 = term;
          if((term = conveyor_1_1.instance.invoke(context, t_669, coneyor$Based$Update_0_0.instance, term)) == null)
          {
            term = attempt4;
            if((term = conveyor_1_1.instance.invoke(context, t_669, coneyor$Based$Update_0_0.instance, term)) == null)
            {
              // All five calls failed, so the frame is popped as a failure and null is returned.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
