/*
 * Picks the simplest transformation for a pair at a given path within a weight bound. Starting
 * from constNil0, four lifted strategies are passed in turn to add$If$Successful_1_1 along with
 * the original input, and each call's result feeds the next. lifted446 receives only the path; the
 * other three also receive the bound. A non-empty result is mapped with lifted450 and
 * get$Simplest_0_0 picks one; if that fails, errf_0_1 is called with const37. The pick is passed
 * through progress$Indicator_0_1 with const38 and then returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy { 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm bound)

{
  // Path and bound are wrapped so the lifted strategies can read them through their fields.
  TermReference pathRef = new TermReference(path);
  TermReference boundRef = new TermReference(bound);
  context.push("deriveTransformation_0_2");
  IStrategoTerm input = null;
  IStrategoTerm simplest = null;

  input = currentTerm;
  currentTerm = detect.constNil0;
  // collect the candidate transformations of every applicable kind
  lifted446 firstCandidates = new lifted446();
  firstCandidates.y_214 = pathRef;
  currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, firstCandidates, input);
  if (currentTerm != null) {
    lifted447 secondCandidates = new lifted447();
    secondCandidates.y_214 = pathRef;
    secondCandidates.z_214 = boundRef;
    currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, secondCandidates, input);
    if (currentTerm != null) {
      lifted448 thirdCandidates = new lifted448();
      thirdCandidates.y_214 = pathRef;
      thirdCandidates.z_214 = boundRef;
      currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, thirdCandidates, input);
      if (currentTerm != null) {
        lifted449 fourthCandidates = new lifted449();
        fourthCandidates.y_214 = pathRef;
        fourthCandidates.z_214 = boundRef;
        currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, fourthCandidates, input);
        // An empty candidate list means none of the four strategies contributed anything, and the
        // strategy fails.
        if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()) {
          currentTerm = map_1_0.instance.invoke(context, currentTerm, lifted450.instance);
          if (currentTerm != null) {
            IStrategoTerm candidates = currentTerm;
            currentTerm = get$Simplest_0_0.instance.invoke(context, currentTerm);
            if (currentTerm == null) {
              // The fallback receives the mapped candidates, not the original pair; if it fails as
              // well, the strategy fails.
              currentTerm = errf_0_1.instance.invoke(context, candidates, detect.const37);
              if (currentTerm == null) {
                context.popOnFailure();
                return null;
              }
            }
            simplest = currentTerm;
            currentTerm = progress$Indicator_0_1.instance.invoke(context, simplest, detect.const38);
            if (currentTerm != null) {
              context.popOnSuccess();
              return currentTerm;
            }
          }
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}
