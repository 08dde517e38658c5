/*
 * Derives the transformations between two terms (left, right) that have the same constructor and
 * argument count but are not equal, by descending into their arguments. It fails unless all of
 * these hold: both sides have the same constructor, they differ, they have equally many arguments,
 * and the left side is not a list, string, real or int. The incoming path is extended with a
 * name-test step for the shared constructor. Each argument pair is then handed, together with that
 * path and the bound, to lifted455 through zip, and the per-pair results are concatenated into one
 * list. Every failure pops the context frame and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  /**
   * The class has no fields, so one shared instance serves every call.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm bound)

{
  ITermFactory termFactory = context.getFactory();
  // The bound is wrapped so that lifted455 can read it by reference through its a_216 field.
  TermReference boundRef = new TermReference(bound);
  context.push("deriveTransformationCons_0_2");
  IStrategoTerm leftArgs = null;
  IStrategoTerm rightArgs = null;
  IStrategoTerm left = null;
  IStrategoTerm constructor = null;
  // Starts unbound; it receives the extended path below and reaches lifted455 as g_216.
  TermReference consPath = new TermReference();
  IStrategoTerm leftLength = null;

  // Only a two-element tuple is accepted; any other input falls through to the failure exit.
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    left = currentTerm.getSubterm(0);
    // The primitives are applied to left, so constructor and leftArgs describe the first element;
    // the right side is read the same way just below.
    constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
    leftArgs = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
    IStrategoTerm right = currentTerm.getSubterm(1);
    IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
    // Identity is tested first, then a structural match; e.g. (Plus(a, b), Plus(a, c)) passes,
    // while (Plus(a, b), Minus(a, b)) ends here with null.
    if (rightConstructor == constructor || constructor.match(rightConstructor)) {
      rightArgs = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
      // only applies when the two terms differ
      currentTerm = eq_0_0.instance.invoke(context, currentTerm);
      if (currentTerm == null) {
        // both terms need the same number of arguments
        currentTerm = length_0_0.instance.invoke(context, leftArgs);
        if (currentTerm != null) {
          leftLength = currentTerm;
          currentTerm = length_0_0.instance.invoke(context, rightArgs);
          if (currentTerm != null) {
            // Example: Plus(a, b) against Plus(a, c) gives the tuple (2, 2), which eq accepts;
            // argument lists of different lengths fail here, before zip ever sees them.
            currentTerm = termFactory.makeTuple(new IStrategoTerm[]{leftLength, currentTerm});
            currentTerm = eq_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              // lists and primitive values are not treated as constructor terms
              currentTerm = is_list_0_0.instance.invoke(context, left);
              if (currentTerm == null) {
                currentTerm = is_string_0_0.instance.invoke(context, left);
                if (currentTerm == null) {
                  currentTerm = is_real_0_0.instance.invoke(context, left);
                  if (currentTerm == null) {
                    currentTerm = is_int_0_0.instance.invoke(context, left);
                    if (currentTerm == null) {
                      // For Plus the step is AbbrFwdStep(NameTest(Plus)), built from
                      // detect._consAbbrFwdStep_1 and detect._consNameTest_1; extend$A$Path_0_1
                      // appends it to the incoming path.
                      currentTerm = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{constructor})});
                      currentTerm = extend$A$Path_0_1.instance.invoke(context, path, currentTerm);
                      if (currentTerm != null) {
                        // consPath is freshly created, so this binds it to the extended path that
                        // lifted455 reads.
                        if (consPath.value == null) {
                          consPath.value = currentTerm;
                        } else if (consPath.value != currentTerm && !consPath.value.match(currentTerm)) {
                          context.popOnFailure();
                          return null;
                        }
                        // derive the transformations of the arguments pairwise
                        currentTerm = termFactory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                        lifted455 argumentStrategy = new lifted455();
                        argumentStrategy.g_216 = consPath;
                        argumentStrategy.a_216 = boundRef;
                        // zip pairs the i-th arguments of both sides and applies lifted455 to each
                        // pair; if lifted455 fails on any pair, the whole strategy fails.
                        currentTerm = zip_1_0.instance.invoke(context, currentTerm, argumentStrategy);
                        if (currentTerm != null) {
                          // concat joins the per-pair result lists, e.g. [[t1], [], [t2, t3]]
                          // becomes [t1, t2, t3]; it fails if the zipped results are not lists.
                          currentTerm = concat_0_0.instance.invoke(context, currentTerm);
                          if (currentTerm != null) {
                            context.popOnSuccess();
                            return currentTerm;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  // Shared exit for every failing branch; pops the frame pushed on entry.
  context.popOnFailure();
  return null;
}
}
