/*
 * Looks up dynamic-rule entries for the input and returns one element chosen from them. The input
 * is bound into a fresh TermReference, and dr_lookup_rule_0_2 is called on it with detect.const13
 * and detect.constCons6. The resulting term goes to fetch_elem_1_0 together with a lifted475 whose
 * x_235 field holds the bound reference. If either the lookup or the fetch returns null, invoke
 * pops its frame as a failure and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

public class $Progress$Indicator$Counter_0_0 extends Strategy
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  public $Progress$Indicator$Counter_0_0()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm rule_13 = null;
    IStrategoTerm arg_260 = null;
    IStrategoTerm subject_263 = null;
    TermReference boundTerm = new TermReference();
    context.push("ProgressIndicatorCounter_0_0");
    // The reference is bound to the input when unbound. A bound reference would instead require
    // the input to be the same term or to match it.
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
    arg_260 = term;
    rule_13 = detect.const13;
    subject_263 = arg_260;
    term = dr_lookup_rule_0_2.instance.invoke(context, subject_263, rule_13, detect.constCons6);
    if(term != null)
    {
      // The lifted475 instance carries the reference, so fetch_elem_1_0's element test can compare
      // entries with the original input.
      lifted475 s1_1 = new lifted475();
      s1_1.x_235 = boundTerm;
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
