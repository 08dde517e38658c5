/*
 * Splits the input around the constant const261 and records the two pieces as a dynamic rule.
 * split_before_0_0 then fst_0_0 give the part before const261, and split_after_0_0 then snd_0_0
 * give the part after it. Any failing step makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted846 extends Strategy 
{ 
  public static final lifted846 instance = new lifted846();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_3_0 = null;
    IStrategoTerm t_2_0 = null;
    IStrategoTerm t_2_1 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_1_1 = null;
    IStrategoTerm t_1_2 = null;
    t_3_0 = term;
    term = termFactory.makeTuple(t_3_0, editor_2.const261);
    term = split_before_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = fst_0_0.instance.invoke(context, term);
    if (term == null) return null;
    t_2_0 = term;
    // The tuple is rebuilt from the saved input in t_3_0, because term now holds the part before
    // const261.
    term = termFactory.makeTuple(t_3_0, editor_2.const261);
    term = split_after_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = snd_0_0.instance.invoke(context, term);
    if (term == null) return null;
    t_2_1 = term;
    t_1_0 = term;
    t_1_1 = editor_2.const262;
    t_1_2 = t_1_0;
    term = termFactory.makeTuple(editor_2.const263, t_2_1);
    // dr_set_rule_0_3 takes const262 as the rule name, the part before as the key, and the pair
    // (const263, part after) as the value.
    term = dr_set_rule_0_3.instance.invoke(context, t_1_2, t_1_1, t_2_0, term);
    if (term == null) return null;
    // The rule call's result is dropped, and the part after const261 is returned.
    term = t_1_0;
    return term;
  }
}
