/*
 * Drops the last step from a path using the pair produced by remove$Last$Step$Yield_0_0. It keeps
 * dropping steps while the dropped step is an AbbrContextStep.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
   public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current) 
   {
      context.push("removeLastStep_0_0");

      IStrategoTerm term = current;

      term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);

      if (term != null) {
      IStrategoTerm yielded = null;
      yielded = term;

      // If snd_0_0 fails, the else branch below still returns what fst_0_0 gives for the pair.
      term = snd_0_0.instance.invoke(context, term);

      // A trailing context step is removed together with the step before it
      if (term != null && term.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl) term).getConstructor()) {
      term = yielded;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null) {
      // Each pass removes one more step and stops after the first removed step that is not an
      // AbbrContextStep, so several trailing context steps can be stripped in one call.
      term = invoke(context, term);
      if (term != null) {
      context.popOnSuccess();
      return term;
      }
      }
      } else {
      term = fst_0_0.instance.invoke(context, yielded);
      if (term != null) {
      context.popOnSuccess();
      return term;
      }
      }
      }
      context.popOnFailure();
      return null;
   }
}
