/*
 * Computes the current term raised to the exponent exp as a Stratego strategy, delegating
 * equality, parity, subtraction, division and multiplication to library strategies and recursing
 * on itself with a smaller exponent. When exp equals editor_2.const26 the result is
 * editor_2.const0. An odd exp recurses on exp minus const0 and multiplies that by the base. An
 * even exp recurses on exp divided by const250 and squares the result. Every exit pops the context
 * frame pushed on entry: popOnSuccess when a term is returned, popOnFailure when null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run the strategy; the recursive calls go through invoke
   * on this same object.
   */
  public static power_0_1 instance = new power_0_1();
   
  // Raises the current term to the power exp by repeated squaring.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exp)
  {
    ITermFactory factory = context.getFactory();
    context.push("power_0_1");
    // The base is kept in b because term is reused as the scratch slot for each library call's
    // argument tuple and result.
    IStrategoTerm b = term;
    IStrategoTerm t = null;
    term = factory.makeTuple(editor_2.const26, exp);
    // eq_0_0 yields null when the two tuple elements differ, so a non-null result means the base
    // case.
    term = eq_0_0.instance.invoke(context, term);
    if(term!=null)
      term =  editor_2.const0;
    else {
      // is$Even_0_0 yields null for an odd exponent, which selects the multiply-by-base branch.
      term = is$Even_0_0.instance.invoke(context, exp);
      if(term==null) {
        // odd exponent: b * b^(exp - 1)
        term = factory.makeTuple(exp, editor_2.const0);
        term = subt_0_0.instance.invoke(context, term);
        if(term!=null) {
          term = invoke(context, b, term);
          if(term!=null) {
            term = factory.makeTuple(b, term);
            term = mul_0_0.instance.invoke(context, term);
            if(term!=null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      } else {
        // even exponent: (b^(exp / 2))^2
        term = factory.makeTuple(exp, editor_2.const250);
        term = div_0_0.instance.invoke(context, term);
        if(term!=null) {
          term = invoke(context, b, term);
          if(term!=null) {
            // The half-power is held in t so that both tuple slots carry the same term, squaring
            // it.
            t = term;
            term = factory.makeTuple(t, term);
            term = mul_0_0.instance.invoke(context, term);
            if(term!=null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // the whole rule is tried once more before failing
      term = factory.makeTuple(editor_2.const26, exp);
      term = eq_0_0.instance.invoke(context, term);
      if(term==null) {
        term = is$Even_0_0.instance.invoke(context, exp);
        if(term==null) {
          term = factory.makeTuple(exp, editor_2.const0);
          term = subt_0_0.instance.invoke(context, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, b, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(b, term);
          term = mul_0_0.instance.invoke(context, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
        } else {
          term = factory.makeTuple(exp, editor_2.const250);
          term = div_0_0.instance.invoke(context, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, b, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
          t = term;
          term = factory.makeTuple(t, term);
          term = mul_0_0.instance.invoke(context, term);
          if(term==null) {
            context.popOnFailure();
            return null;
          }
        }
      } else {
        // Base case of the retry, giving the same const0 result as the first check.
        term = editor_2.const0;
      }
    }
    // Reached from the base case or from a completed retry; balances the push made on entry.
    context.popOnSuccess();
    return term;        
  }
}
