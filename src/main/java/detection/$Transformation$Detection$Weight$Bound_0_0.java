/*
 * Looks up dynamic-rule entries for the input and returns one element picked from them. invoke
 * binds the input into a fresh TermReference and calls dr_lookup_rule_0_2 on the input with
 * detect.const15 and detect.constCons6. The returned term is passed to fetch_elem_1_0 with a
 * lifted476 whose u_255 field holds the bound reference. A null from either step makes invoke pop
 * its context frame as a failure and return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  public $Transformation$Detection$Weight$Bound_0_0()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm rule_15 = null;
    IStrategoTerm arg_265 = null;
    IStrategoTerm subject_268 = null;
    TermReference boundTerm = new TermReference();
    context.push("TransformationDetectionWeightBound_0_0");
    // An unbound reference takes the input. An already bound one would require the input to be
    // identical to it or match it.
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
    arg_265 = term;
    rule_15 = detect.const15;
    subject_268 = arg_265;
    term = dr_lookup_rule_0_2.instance.invoke(context, subject_268, rule_15, detect.constCons6);
    if(term != null)
    {
      // The lifted476 instance gets the reference, so fetch_elem_1_0's element test works against
      // the original input.
      lifted476 s1_1 = new lifted476();
      s1_1.u_255 = boundTerm;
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
