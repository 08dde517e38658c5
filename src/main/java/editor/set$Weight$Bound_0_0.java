/*
 * Registers a dynamic rule through dr_set_rule_0_3 and returns its input term unchanged. The rule
 * call receives the input as its current term, with editor_2.const475, editor_2.constCons37 and a
 * pair of editor_2.const476 with the input as its three term arguments. A failed first call is
 * followed by one identical retry, rebuilt from the saved input. The strategy returns null only if
 * both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

@SuppressWarnings("all")
public class set$Weight$Bound_0_0 extends Strategy
{
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("setWeightBound_0_0");
    // The original input is saved here because the failure branch must rebuild every temporary
    // from it.
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_2_1 = null;
    IStrategoTerm tmp_2_2 = null;
    IStrategoTerm tmp_2_3 = null;
    IStrategoTerm tmp_2_4 = null;
    IStrategoTerm tmp_2_5 = null;
    IStrategoTerm tmp_2_6 = null;
    IStrategoTerm tmp_2_7 = null;
    tmp_2_0 = term;
    // tmp_2_1 holds the input until the end, and both success paths return it in place of the rule
    // call's result.
    tmp_2_1 = term;
    term = tmp_2_0;
    tmp_2_2 = tmp_2_0;
    tmp_2_3 = term;
    tmp_2_4 = editor_2.const475;
    tmp_2_5 = tmp_2_3;
    tmp_2_6 = editor_2.constCons37;
    tmp_2_7 = tmp_2_5;
    // dynamic rule: name, key, value
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const476, tmp_2_2});
    term = dr_set_rule_0_3.instance.invoke(context, tmp_2_7, tmp_2_4, tmp_2_6, term);
    // Retry path: the temporaries are cleared and reassigned in the same order, so the second call
    // repeats the first with identical arguments. If it also fails, the "setWeightBound_0_0" frame
    // is popped as a failure.
    if (term == null)
    {
      term = tmp_1_0;
      tmp_2_0 = null;
      tmp_2_1 = null;
      tmp_2_2 = null;
      tmp_2_3 = null;
      tmp_2_4 = null;
      tmp_2_5 = null;
      tmp_2_6 = null;
      tmp_2_7 = null;
      tmp_2_0 = term;
      tmp_2_1 = term;
      term = tmp_2_0;
      tmp_2_2 = tmp_2_0;
      tmp_2_3 = term;
      tmp_2_4 = editor_2.const475;
      tmp_2_5 = tmp_2_3;
      tmp_2_6 = editor_2.constCons37;
      tmp_2_7 = tmp_2_5;
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const476, tmp_2_2});
      term = dr_set_rule_0_3.instance.invoke(context, tmp_2_7, tmp_2_4, tmp_2_6, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }

      term = tmp_2_1;
    }
    else
    {
      // The dr_set_rule_0_3 result is discarded, so the caller gets back exactly the term it
      // passed in.
      term = tmp_2_1;
    }

    context.popOnSuccess();
    return term;
  }
}
