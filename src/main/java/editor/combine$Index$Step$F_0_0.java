/*
 * Rewrites a path term so that the last two steps of a right-nested Step chain, when both are
 * AbbrIndexStep, become one AbbrIndexStep whose index is their sum. APath(p) is handled by
 * recursing on p, Step(s, Step(a, b)) keeps s and recurses into the inner Step, and
 * Step(AbbrIndexStep(i), AbbrIndexStep(j)) becomes AbbrIndexStep(i + j) through add_0_0. Rules are
 * tried in that order inside a do/while(false) block: break leaves on the first success, and the
 * input is restored after each failed attempt. If no rule applies the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm term_2 = term;
    // cons_3 is taken once from the input and never updated, so every later rule tests the input's
    // constructor even after term has been replaced.
    IStrategoConstructor cons_3 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    do {
      if(cons_3 ==  editor_2._consAPath_1)
      {
        IStrategoTerm pathTerm_6 = null;
        pathTerm_6 = term.getSubterm(0);
        // The recursive call pushes and pops its own frame; if it fails the input is restored, and
        // no Step rule can then match because cons_3 is APath.
        term = invoke(context, pathTerm_6);
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break;
        }
        term = term_2;
      }
      if(cons_3 ==  editor_2._consStep_2)
      {
        IStrategoTerm firstStep_9 = null;
        IStrategoTerm innerFirst_10 = null;
        IStrategoTerm innerRest_11 = null;
        firstStep_9 = term.getSubterm(0);
        IStrategoTerm term_14 = term.getSubterm(1);
        if(term_14.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term_14).getConstructor())
        {
          innerFirst_10 = term_14.getSubterm(0);
          innerRest_11 = term_14.getSubterm(1);
          // A Step with the same two inner subterms is built and recursed on; for example
          // Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3))) recurses on the inner
          // pair, which the next rule turns into AbbrIndexStep(5), giving Step(AbbrIndexStep(1),
          // AbbrIndexStep(5)).
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerFirst_10, innerRest_11});
          term = invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstStep_9, term});
            break;
          }
          // When the inner chain cannot be merged this rule fails, and the index rule below cannot
          // match either, since subterm 1 here is a Step rather than an AbbrIndexStep.
          term = term_2;
        }
      }
      if(cons_3 ==  editor_2._consStep_2)
      {
        IStrategoTerm leftIndex_19 = null;
        IStrategoTerm rightIndex_20 = null;
        IStrategoTerm term_21 = term.getSubterm(0);
        if(term_21.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)term_21).getConstructor())
        {
          leftIndex_19 = term_21.getSubterm(0);
          IStrategoTerm term_24 = term.getSubterm(1);
          if(term_24.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)term_24).getConstructor())
          {
            rightIndex_20 = term_24.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex_19, rightIndex_20});
            // add_0_0 sums the two indexes, so indexes 2 and 3 give AbbrIndexStep(5); when it
            // returns null the input is restored and the next rule is tried.
            term = add_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
                break;
            }
          }
          term = term_2;
        }
      }
      if(cons_3 ==  editor_2._consAPath_1)
      {
        IStrategoTerm pathTerm_27 = null;
        pathTerm_27 = term.getSubterm(0);
        term = invoke(context, pathTerm_27);
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break;
        }
        term = term_2;
      }
      if(cons_3 ==  editor_2._consStep_2)
      {
        IStrategoTerm firstStep_30 = null;
        IStrategoTerm innerFirst_31 = null;
        IStrategoTerm innerRest_32 = null;
        firstStep_30 = term.getSubterm(0);
        IStrategoTerm term_35 = term.getSubterm(1);
        if(term_35.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term_35).getConstructor())
        {
          innerFirst_31 = term_35.getSubterm(0);
          innerRest_32 = term_35.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerFirst_31, innerRest_32});
          term = invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstStep_30, term});
            break;
          }
          term = term_2;
        }
      }
      // Last attempt: from here a wrong constructor, a wrong subterm shape or a failed addition
      // makes the whole strategy fail.
      if(cons_3 != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndex_40 = null;
      IStrategoTerm rightIndex_41 = null;
      IStrategoTerm term_42 = term.getSubterm(0);
      if(term_42.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)term_42).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      leftIndex_40 = term_42.getSubterm(0);
      IStrategoTerm term_45 = term.getSubterm(1);
      if(term_45.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)term_45).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      rightIndex_41 = term_45.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex_40, rightIndex_41});
      term = add_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    }
    while(false);
    context.popOnSuccess();
    return term;
  }
}
