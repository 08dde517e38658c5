/*
 * Applies eight lifted strategies in a fixed order, lifted1177 through lifted1184, each to the
 * same input, and returns that input unchanged. Their results are thrown away, so only effects
 * they have outside the returned term can matter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all") public class editor_0_0 extends Strategy
{ 
  public static editor_0_0 instance = new editor_0_0();

  
  @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      context.push("editor_0_0");
    {
        // Every step is tried on the original term; the original term is the result
        IStrategoTerm original = term;
      // try_1_0 turns a failure of the lifted strategy into success on its input, so one step
      // failing does not stop the later ones; these null checks only pass on a failure of try_1_0
      // itself.
      if((term = try_1_0.instance.invoke(context, original, lifted1177.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1178.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1179.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1180.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1181.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1182.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1183.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      if((term = try_1_0.instance.invoke(context, original, lifted1184.instance)) == null) {
        context.popOnFailure();
        return null;
      }
      term = original;
    }
      context.popOnSuccess();
      return term;
  }
}
