/*
 * Splits the input around const261 and stores a dynamic rule named const262. The part before
 * const261 is the key and the pair (const263, part after) is the value. It returns the part after
 * const261 and fails with null if any split, projection or rule call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted850 extends Strategy 
{ 
  public static final lifted850 instance = new lifted850();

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
    // The original input is taken again from t_3_0, since term now holds the part before const261.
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
    term = dr_set_rule_0_3.instance.invoke(context, t_1_2, t_1_1, t_2_0, term);
    if (term == null) return null;
    // The part after const261 is returned, not the rule call's result.
    term = t_1_0;
    return term;
  }
}
