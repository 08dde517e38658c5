/*
 * Looks up a dynamic rule's stored values and returns the first result that a per-rule aux
 * strategy gives. The lookup helper serves NrNodes through invoke, and other rule classes call it
 * with their own rule constant, aux strategy and trace name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/** Looks up the dynamic rule NrNodes (editor_2.const513) and returns its value. */
public class $Nr$Nodes_0_0 extends Strategy
{
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lookup(context, term, "NrNodes_0_0", editor_2.const513, aux_$Nr$Nodes_0_1.instance);
  }

  /** The dynamic-rule lookup shared with TopIndex, ProgressIndicatorCounter and getWeightBound. */
  static IStrategoTerm lookup(Context context, IStrategoTerm term, String name, IStrategoTerm rule, Strategy aux)
  {
    // The caller's name is pushed, so the trace shows the calling rule, not this helper.
    context.push(name);
    // The input is kept in a TermReference because term is overwritten by the lookup result, and
    // DynamicRuleValue later hands the original to aux as its argument.
    TermReference key = new TermReference(term);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, rule, editor_2.constCons37);
    if(term != null)
    {
      DynamicRuleValue value = new DynamicRuleValue();
      value.aux = aux;
      value.key = key;
      // fetch_elem runs DynamicRuleValue on the elements of the looked-up value and returns the
      // first success.
      term = fetch_elem_1_0.instance.invoke(context, term, value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
