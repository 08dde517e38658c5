/*
 * Records a dynamic rule with dr_set_rule_0_3 and then returns the input term unchanged. The rule
 * call gets the input as its current term, and three term arguments: editor_2.const253,
 * editor_2.constCons37, and a pair of editor_2.const254 with the input. If that call fails, every
 * temporary is rebuilt from the saved input and the identical call is tried once more. Only a
 * second failure makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

@SuppressWarnings("all")
public class set$Progress$Indicator$Counter_0_0 extends Strategy
{
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("setProgressIndicatorCounter_0_0");
    // tmp_1_0 keeps the original input so the retry branch can restart from it after the first
    // attempt has overwritten term.
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_2_1 = null;
    IStrategoTerm tmp_2_3 = null;
    IStrategoTerm tmp_2_4 = null;
    IStrategoTerm tmp_2_5 = null;
    IStrategoTerm tmp_2_6 = null;
    IStrategoTerm tmp_2_7 = null;
    tmp_2_0 = term;
    tmp_2_4 = term;
    tmp_2_3 = term;
    tmp_2_6 = editor_2.const253;
    tmp_2_5 = tmp_2_3;
    tmp_2_1 = editor_2.constCons37;
    tmp_2_7 = tmp_2_5;
    // dynamic rule: name, key, value
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const254, tmp_2_4});
    term = dr_set_rule_0_3.instance.invoke(context, tmp_2_7, tmp_2_6, tmp_2_1, term);
    // On failure each temporary is cleared and then reassigned from tmp_1_0 in the same order.
    // This gives the second dr_set_rule_0_3 call exactly the same arguments as the first.
    if (term == null)
    {
      term = tmp_1_0;
      tmp_2_0 = null;
      tmp_2_1 = null;
      tmp_2_3 = null;
      tmp_2_4 = null;
      tmp_2_5 = null;
      tmp_2_6 = null;
      tmp_2_7 = null;
      tmp_2_0 = term;
      tmp_2_4 = term;
      tmp_2_3 = term;
      tmp_2_6 = editor_2.const253;
      tmp_2_5 = tmp_2_3;
      tmp_2_1 = editor_2.constCons37;
      tmp_2_7 = tmp_2_5;
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const254, tmp_2_4});
      term = dr_set_rule_0_3.instance.invoke(context, tmp_2_7, tmp_2_6, tmp_2_1, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }

      term = tmp_2_0;
    }
    else
    {
      // The term returned by dr_set_rule_0_3 is dropped. tmp_2_0 still holds the input, so on
      // success the strategy acts as the identity on the term.
      term = tmp_2_0;
    }

    context.popOnSuccess();
    return term;
  }
}
