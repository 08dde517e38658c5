/*
 * Merges one pair of index steps at the tail end of a path. An APath is unwrapped and rewrapped
 * around a recursive call, and a Step whose tail is another Step recurses into that tail first and
 * rebuilds itself around the result. The merge of head and tail is tried only when the tail is not
 * a Step. Each successful call therefore does exactly one merge, and a path whose innermost Step
 * does not join two AbbrIndexStep terms fails.
 */
package detection;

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
    ITermFactory factory = context.getFactory();
    IStrategoTerm left = null;
    IStrategoTerm head = null;
    IStrategoTerm next = null;
    IStrategoTerm right = null;
    IStrategoTerm original = null;
    IStrategoTerm tail = null;
    context.push("combineIndexStepF_0_0");
    original = term;
    // For a non-application term cons stays null, so none of the three cases match and the call
    // fails.
    IStrategoConstructor cons = null;
    if(original.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)original).getConstructor();
      }
    if(cons == detect._consAPath_1)
    {
      left = null;
      left = ((IStrategoTerm)term.getSubterm(0));
      term = (left);
      term = invoke(context, term);
      if(term != null)
      {
        term = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{ term });
        context.popOnSuccess();
        return term;
      }
      // A failed recursion leaves term null; restoring the original lets the later cases inspect
      // the input.
      term = (original);
    }
    if(cons == detect._consStep_2)
    {
      head = null;
      next = null;
      tail = null;
      head = ((IStrategoTerm)term.getSubterm(0));
      tail = ((IStrategoTerm)term.getSubterm(1));
      // This recursion only applies when the tail is itself a Step; if it fails, the merge below
      // cannot match either, because its tail must be an AbbrIndexStep rather than a Step.
      if(tail.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)tail).getConstructor())
      {
        next = ((IStrategoTerm)tail.getSubterm(0));
        right = ((IStrategoTerm)tail.getSubterm(1));
        term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{ next, right });
        // Recursing before trying a merge at this level sends the rewrite to the deepest Step,
        // e.g. APath(Step(X, Step(AbbrIndexStep(1), AbbrIndexStep(4)))) becomes APath(Step(X,
        // AbbrIndexStep(5))).
        term = invoke(context, term);
        if(term != null)
        {
          term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{ head, term });
          context.popOnSuccess();
          return term;
        }
      }
      term = (original);
    }
    if(cons == detect._consStep_2)
    {
      // two adjacent index steps are merged into one by adding their indices
      head = null;
      next = null;
      head = ((IStrategoTerm)term.getSubterm(0));
      if(head.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)head).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      left = ((IStrategoTerm)head.getSubterm(0));
      next = ((IStrategoTerm)term.getSubterm(1));
      if(next.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)next).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      right = ((IStrategoTerm)next.getSubterm(0));
      // For Step(AbbrIndexStep(1), AbbrIndexStep(4)) the tuple (1, 4) is summed by add_0_0 to 5,
      // giving AbbrIndexStep(5); if add_0_0 fails, the whole call fails.
      term = factory.makeTuple(new IStrategoTerm[]{ left, right });
      term = (add_0_0.instance.invoke(context, term));
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      term = factory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{ term });
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
