/*
 * Looks up dynamic-rule entries for the input and returns one element chosen from them. invoke
 * stores the input in a fresh TermReference and calls dr_lookup_rule_0_2 on the input with
 * detect.const35 and detect.constCons6 as term arguments. It then gives the returned term to
 * fetch_elem_1_0, together with a lifted477 whose i_285 field holds that reference. A null from
 * either call fails the whole strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

public class $Nr$Nodes_0_0 extends Strategy
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  public $Nr$Nodes_0_0()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm rule_35 = null;
    IStrategoTerm arg_288 = null;
    IStrategoTerm subject_291 = null;
    TermReference boundTerm = new TermReference();
    context.push("NrNodes_0_0");
    // On first use the reference is unbound, so it is bound to the input. If it were already
    // bound, the input would have to be the same term or match it.
    if(boundTerm.value == null)
    {
      boundTerm.value = term;
    }
    else
    {
      if(!(boundTerm.value == term || boundTerm.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }
    }
    arg_288 = term;
    rule_35 = detect.const35;
    subject_291 = arg_288;
    term = dr_lookup_rule_0_2.instance.invoke(context, subject_291, rule_35, detect.constCons6);
    if(term != null)
    {
      // Handing lifted477 the reference lets fetch_elem_1_0's element test see the original input.
      lifted477 s1_1 = new lifted477();
      s1_1.i_285 = boundTerm;
      term = fetch_elem_1_0.instance.invoke(context, term, s1_1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
