/*
 * Tests whether the two elements of a pair are equal once their annotations are stripped.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Strategy class for simple_eq_0_0.
 * 
 */
public class simple_eq_0_0 extends Strategy 
{ 
 
  public static simple_eq_0_0 instance = new simple_eq_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("simple_eq_0_0");
    // _2_0 applies rm_annotations_0_0 to each element of a 2-tuple and fails for anything else, so
    // non-pairs stop here.
    term = _2_0.instance.invoke(context, term, rm_annotations_0_0.instance, rm_annotations_0_0.instance);
    if(term != null)
    {
      // eq_0_0 returns the stripped pair when both elements match, otherwise null. For example,
      // one term with two different annotation sets still compares equal.
      term = eq_0_0.instance.invoke(context, term);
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
