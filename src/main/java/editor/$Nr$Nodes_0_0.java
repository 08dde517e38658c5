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
    context.push("NrNodes_0_0");
    TermReference key = new TermReference(term);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const513, editor_2.constCons37);
    if(term != null)
    {
      DynamicRuleValue value = new DynamicRuleValue();
      value.aux = aux_$Nr$Nodes_0_1.instance;
      value.key = key;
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
