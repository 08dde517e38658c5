/*
 * Sets a dynamic rule through dr_set_rule_0_3, with editor_2.const241 as the rule name,
 * editor_2.constCons37 as the key and a tuple of editor_2.const242 and editor_2.const26 as the
 * value. The input term is saved and returned unchanged, and the strategy fails only when setting
 * the rule returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy
{
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm input = null;
    IStrategoTerm resetValue = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    input = term;
    term = editor_2.const26;
    resetValue = editor_2.const26;
    // const26 is both the current term handed to the rule call and the second element of the
    // stored tuple.
    current = term;
    ruleName = editor_2.const241;
    ruleKey = editor_2.constCons37;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const242, resetValue});
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
