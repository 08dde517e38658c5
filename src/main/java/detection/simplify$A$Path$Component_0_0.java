/*
 * Applies one simplification to a Step(l, r) path node, trying six rules in order and returning
 * the result of the first that matches. Step(RootPath, r) becomes AbsPath(r), and an
 * AbbrContextStep on either side is dropped. Step(_, Step(AbbrParentStep, b)) becomes b.
 * Step(AbbrConsumeStep, r) becomes detect.constAbbrContextStep0 when r is not a Step, and the
 * right part of r when it is. Anything else, including non-Step terms, fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy class for simplifyAPathComponent_0_0.
 * 
 */
public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
 
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    // var_x69 is the untouched input; each rule that fails to match resets term to it so the next
    // rule sees the original.
    final IStrategoTerm var_x69 = term;
    IStrategoTerm stored_b = null;
    IStrategoTerm stored_b1 = null;
    IStrategoTerm stored_l = null;
    IStrategoTerm stored_r = null;
    IStrategoTerm stored_l1 = null;
    IStrategoTerm stored_r1 = null;
    IStrategoTerm stored_l2 = null;
    IStrategoTerm stored_r2 = null;
    IStrategoTerm stored_l3 = null;
    IStrategoTerm stored_r3 = null;  
    IStrategoTerm stored_l4 = null;
    IStrategoTerm stored_r4 = null;
    IStrategoTerm stored_l5 = null;
    IStrategoTerm stored_r5 = null;
    // The constructor is null for non-application terms, so such input falls through all six
    // rules.
    IStrategoConstructor matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_l = term.getSubterm(0);
      // Order matters: Step(RootPath, Step(AbbrParentStep, b)) is caught here and becomes
      // AbsPath(Step(AbbrParentStep, b)), not b as the fourth rule would give.
      if(stored_l.getTermType() == IStrategoTerm.APPL && detect._consRootPath_0 == ((IStrategoAppl)stored_l).getConstructor())
      {
        stored_r = term.getSubterm(1);
        term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{stored_r});
        return term;
      }
      else {
        term = var_x69;
      }
    }
    matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_l1 = term.getSubterm(0);
      // Step(AbbrContextStep, r) keeps only r; with AbbrContextStep on both sides this rule wins
      // and returns the right one.
      if(stored_l1.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl)stored_l1).getConstructor())
      {
        stored_r1 = term.getSubterm(1);
        term = stored_r1;
        return term;
      } 
      else {
        term = var_x69;
      }
    }
    matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_l2 = term.getSubterm(0);
      stored_r2 = term.getSubterm(1);
      // Mirror case: a trailing AbbrContextStep is dropped and the left part is returned.
      if(stored_r2.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl)stored_r2).getConstructor())
      {
        term = stored_l2;
        return term;
      }
      else {
        term = var_x69;
      }
    }
    matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_r3 = term.getSubterm(1);
      // Only the inner Step's left part is tested; the outer left part is discarded whatever it
      // is, so Step(x, Step(AbbrParentStep, y)) gives y.
      if(stored_r3.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)stored_r3).getConstructor())
      {
        stored_l3 = stored_r3.getSubterm(0);
        if(stored_l3.getTermType() == IStrategoTerm.APPL && detect._consAbbrParentStep_0 == ((IStrategoAppl)stored_l3).getConstructor())
        {
          stored_b = stored_r3.getSubterm(1);
          term = stored_b;
          return term;
        }
        else {
          term = var_x69;
        }
      }
      else {
        term = var_x69;
      }
    }
    matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_l4 = term.getSubterm(0);
      if(stored_l4.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl)stored_l4).getConstructor())
      {
        stored_r4 = term.getSubterm(1);
        // term holds r only for the test below; if the test fails, term is reset so the last rule
        // again starts from the input.
        term = stored_r4;
        // only applies when the consumed part is not itself a step
        if(!(term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)term).getConstructor()))
        {
          term = detect.constAbbrContextStep0;
          return term;
        }
        else {
          term = var_x69;
        }
      } else {
        term = var_x69;
      }
      
    }
    matchedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(matchedCons == detect._consStep_2) {
      stored_l5 = term.getSubterm(0);
      if(stored_l5.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl)stored_l5).getConstructor())
      {
        stored_r5 = term.getSubterm(1);
        // Complement of the previous rule: with AbbrConsumeStep on the left and a Step on the
        // right, the inner Step's left part is dropped, so Step(AbbrConsumeStep, Step(p, q)) gives
        // q.
        if(stored_r5.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)stored_r5).getConstructor())
        {
          stored_b1 = stored_r5.getSubterm(1);
          term = stored_b1;
          return term;
        }
      }
    }

    // Success paths return without touching the trace stack, so the name is pushed only here, to
    // be popped straight away on failure.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
