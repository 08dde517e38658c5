/*
 * Walks a list one element at a time, carrying get2 as the elements already visited. For each head
 * m it tries detect_high_level_single_3_1 on m paired with all the other elements. For head m and
 * tail r it builds mRest = get2 ++ r and mCons = get2 ++ [m] with conc_0_0, and transforms m with
 * transform_0_1 and get1. The first successful pairing is returned. Otherwise it recurses on r
 * with the transformed head as the new get1 and mCons as the new prefix, failing once the tail is
 * empty.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all") public class detect_high_level_3_2 extends Strategy
{ 
  public static detect_high_level_3_2 instance = new detect_high_level_3_2();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm get1, IStrategoTerm get2)
  {
      ITermFactory factory = context.getFactory();
      context.push("detect_high_level_3_2");
      IStrategoTerm m = null;
        IStrategoTerm r = null;
        IStrategoTerm mRest = null;
        IStrategoTerm mCons = null;
        IStrategoTerm transformed = null;
    
      IStrategoTerm list1 = null;
      {
        if(term.getTermType() == IStrategoTerm.LIST) {
        
          if (! ((IStrategoList) term).isEmpty()) {
            list1 = term;
            m = ((IStrategoList) list1).head();
            r = ((IStrategoList) list1).tail();
            IStrategoTerm original = list1;
            rule1:
            {
              // Example: for [a, b, c] starting from get2 = [], the steps see mRest = [b, c], then
              // [a, c], then [a, b], so each element is paired with every other one; after c the
              // recursion gets [] and fails.
              IStrategoTerm build_term = factory.makeTuple(new IStrategoTerm[]{get2, r, });
              if((term = conc_0_0.instance.invoke(context, build_term)) != null) {
                mRest = term;
                build_term = factory.makeTuple(new IStrategoTerm[]{get2, factory.makeListCons(m, (IStrategoList) editor_2.constNil0), });
                if((term = conc_0_0.instance.invoke(context, build_term)) != null) {
                  mCons = term;
                  if((term = transform_0_1.instance.invoke(context, m, get1)) != null) {
                    transformed = term;
                    break rule1;
                  }
                }
              }
              // Failure path: report with the current stack trace
              term = original;
              IStrategoTerm t_Rules = term;
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames == null) {
                context.popOnFailure();
                return null;
              }
              // If reporting succeeds, the walk continues with whatever was bound before the
              // failure: transformed may be null, and mRest is null when conc_0_0 failed first.
              if((term = report_with_failure_0_2.instance.invoke(context, t_Rules, editor_2.const473, frames)) == null) {
                context.popOnFailure();
                return null;
              }
            }
            if(mRest != null) {
              IStrategoTerm build_term = factory.makeTuple(new IStrategoTerm[]{m, mRest, });
              if((term = detect_high_level_single_3_1.instance.invoke(context, build_term, s0, s1, s2, get1)) != null) {
                context.popOnSuccess();
                return term;
              }
            }
            // The pairing above uses the incoming get1, while the next step receives transformed;
            // a null transformed makes detect_high_level_single_3_1 fail at its get1 check on that
            // step.
            if((term = invoke(context, r, s0, s1, s2, transformed, mCons)) != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    
    context.popOnFailure();
    return null;
  }
}
