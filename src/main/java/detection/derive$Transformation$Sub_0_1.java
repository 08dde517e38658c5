/*
 * Builds a single substitution that replaces the left term of a pair by the right term and returns
 * it as a one-element list. It fails when the left term is a list, when both terms are equal, or
 * when substitution$Denied_0_0 succeeds on the pair. The step appended to the path depends on the
 * left term: strings and ints get constAbbrFwdStep0, and any other term gets a name-test step on
 * its constructor. The transformation carries its weight as an annotation set by
 * set$Weight$To$Anno_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path)

{
  ITermFactory termFactory = context.getFactory();
  context.push("deriveTransformationSub_0_1");
  IStrategoTerm right = null;
  IStrategoTerm left = null;
  IStrategoTerm constructor = null;
  IStrategoTerm substitutionPath = null;

  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    left = currentTerm.getSubterm(0);
    right = currentTerm.getSubterm(1);
    // lists, equal terms and denied substitutions are not substituted
    currentTerm = is_list_0_0.instance.invoke(context, left);
    if (currentTerm == null) {
      // A new tuple is built because currentTerm no longer holds the pair after the is_list check.
      currentTerm = termFactory.makeTuple(new IStrategoTerm[]{left, right});
      currentTerm = eq_0_0.instance.invoke(context, currentTerm);
      if (currentTerm == null) {
        currentTerm = termFactory.makeTuple(new IStrategoTerm[]{left, right});
        // Success of substitution$Denied_0_0 means the substitution is refused, so only its
        // failure lets the derivation continue.
        currentTerm = substitution$Denied_0_0.instance.invoke(context, currentTerm);
        if (currentTerm == null) {
          currentTerm = left;
          // The constructor is read before the type checks, though only the name-test branch uses
          // it.
          constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{currentTerm});
          currentTerm = is_string_0_0.instance.invoke(context, left);
          if (currentTerm == null) {
            currentTerm = is_int_0_0.instance.invoke(context, left);
            if (currentTerm == null) {
              // Example: a left term Plus(a, b) gives the step AbbrFwdStep(NameTest(Plus)); reals
              // also take this branch, since only strings and ints are tested.
              currentTerm = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{constructor})});
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path, currentTerm);
              if (currentTerm == null) {
                context.popOnFailure();
                return null;
              }
              substitutionPath = currentTerm;
            } else {
              // An int left term, like a string one, gets the fixed constAbbrFwdStep0 step.
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path, detect.constAbbrFwdStep0);
              if (currentTerm == null) {
                context.popOnFailure();
                return null;
              }
              substitutionPath = currentTerm;
            }
          } else {
            currentTerm = extend$A$Path_0_1.instance.invoke(context, path, detect.constAbbrFwdStep0);
            if (currentTerm == null) {
              context.popOnFailure();
              return null;
            }
            substitutionPath = currentTerm;
          }
          // The result is Transformation(substitutionPath, Substitution(right), constNil0),
          // holding the right term as the replacement.
          currentTerm = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{substitutionPath, termFactory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[]{right}), detect.constNil0});
          currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
          if (currentTerm != null) {
            // Wrapped in a one-element list so callers receive a list, as they do from the other
            // derivations.
            currentTerm = termFactory.makeListCons(currentTerm, (IStrategoList) detect.constNil0);
            context.popOnSuccess();
            return currentTerm;
          }
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}
