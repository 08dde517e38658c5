/*
 * Splits a path term into a pair: the path without its final step, and that final step. An APath
 * is handled by splitting its inner steps and wrapping the remainder in APath again. A Step chain
 * is walked recursively to the right until a Step whose tail is not a Step is found, and each
 * outer head is rebuilt around the shortened remainder on the way back. Any other constructor
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
   public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removeLastStepYield_0_0");

      IStrategoTerm term = current;
      IStrategoConstructor constructor = null;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (constructor == detect._consAPath_1) {
      IStrategoTerm steps = null;
      IStrategoTerm remaining = null;
      IStrategoTerm lastStep = null;

      steps = term.getSubterm(0);
      // If the inner split fails or does not give a pair, term is reset and the later checks fail,
      // because an APath is not a Step.
      term = invoke(context, steps);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      remaining = term.getSubterm(0);
      lastStep = term.getSubterm(1);
      term = termFactory.makeTuple(
        termFactory.makeAppl(detect._consAPath_1, remaining), lastStep);
      context.popOnSuccess();
      return term;
      }
      term = current;
      }
      if (constructor == detect._consStep_2) {
      IStrategoTerm stepHead = null;
      IStrategoTerm innerHead = null;
      IStrategoTerm innerTail = null;
      IStrategoTerm remaining = null;
      IStrategoTerm lastStep = null;

      stepHead = term.getSubterm(0);
      IStrategoTerm stepTail = term.getSubterm(1);
        // Example: for Step(a, Step(b, c)) where c is not a Step, the code recurses on Step(b, c),
        // whose split is (b, c), so the result here is (Step(a, b), c).
        if (stepTail.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) stepTail).getConstructor()) {
      innerHead = stepTail.getSubterm(0);
      innerTail = stepTail.getSubterm(1);
      // The inner step is rebuilt from its two parts before the recursive call.
      term = termFactory.makeAppl(detect._consStep_2, innerHead, innerTail);
      term = invoke(context, term);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      remaining = term.getSubterm(0);
      lastStep = term.getSubterm(1);
      term = termFactory.makeTuple(
        termFactory.makeAppl(detect._consStep_2, stepHead, remaining), lastStep);
      context.popOnSuccess();
      return term;
      }
      }
      // Control falls through to the base case, which fails when the tail is a Step, so a failed
      // recursion makes the whole split fail.
      term = current;
      }
      if (constructor != detect._consStep_2) {
      context.popOnFailure();
      return null;
      }
      IStrategoTerm stepHead = null;
      IStrategoTerm stepTail = null;

      stepHead = term.getSubterm(0);
      stepTail = term.getSubterm(1);

      // Only a step whose tail is not another step is the last one
      if (stepTail.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) stepTail).getConstructor()) {
      context.popOnFailure();
      return null;
      }

      // The pair holds the head and tail of the last step: the tail is the removed step and the
      // head is what remains.
      term = termFactory.makeTuple(stepHead, stepTail);
      context.popOnSuccess();
      return term;

   }
}
