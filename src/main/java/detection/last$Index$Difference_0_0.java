/*
 * Walks two paths side by side and returns the pair of indices found in their final list-index
 * steps. Three rules are tried in order on the same input pair. The first unwraps two APath terms
 * and recurses. The second drops a shared leading step from two nested Step chains and recurses.
 * The third reads the indices from two Step(AbbrFwdStep(ListTest()), AbbrIndexStep(n)) terms. The
 * first rule that succeeds gives the result; if none does, the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    ITermFactory termFactory = context.getFactory();
    context.push("lastIndexDifference_0_0");

    // (APath(p0), APath(p1)): compare the inner paths
    IStrategoTerm original = current;
    // p00_i1 and p01 hold the inner terms of the two APath wrappers.
    IStrategoTerm p00_i1 = null;
    IStrategoTerm p01 = null;
    if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
      IStrategoTerm p0 = current.getSubterm(0);
      if (p0.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) p0).getConstructor()) {
        p00_i1 = p0.getSubterm(0);
        IStrategoTerm p1 = current.getSubterm(1);
        if (p1.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) p1).getConstructor()) {
          p01 = p1.getSubterm(0);
          current = termFactory.makeTuple(new IStrategoTerm[]{p00_i1, p01});
          // The recursive call works on the unwrapped pair; if it fails, control falls through to
          // the next rule with the original pair.
          current = invoke(context, current);
          if (current != null) {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }

    // (Step(s, Step(i, is)), Step(s, Step(i1, is1))): skip the common leading step
    current = original;
    // stepOriginal keeps the same input pair, so the third rule can restart from it.
    IStrategoTerm stepOriginal = current;
    IStrategoTerm p00 = null;
    IStrategoTerm p10_i = null;
    IStrategoTerm p10_is = null;
    IStrategoTerm p10_i1 = null;
    IStrategoTerm p10_is1 = null;
    if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
      IStrategoTerm p0 = current.getSubterm(0);
      if (p0.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) p0).getConstructor()) {
        p00 = p0.getSubterm(0);
        IStrategoTerm p10 = p0.getSubterm(1);
        if (p10.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) p10).getConstructor()) {
          p10_i = p10.getSubterm(0);
          p10_is = p10.getSubterm(1);
          IStrategoTerm p1 = current.getSubterm(1);
          // Both sides must start with the same leading step, tested by identity or match; the
          // inner steps i and i1 may differ.
          if (p1.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) p1).getConstructor()
              && (p1.getSubterm(0) == p00 || p00.match(p1.getSubterm(0)))) {
            IStrategoTerm p11 = p1.getSubterm(1);
            if (p11.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) p11).getConstructor()) {
              p10_i1 = p11.getSubterm(0);
              p10_is1 = p11.getSubterm(1);
              // Each side loses its leading step, so (Step(s, Step(a, r)), Step(s, Step(b, q)))
              // recurses on (Step(a, r), Step(b, q)).
              current = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(detect._consStep_2,
                  new IStrategoTerm[]{p10_i, p10_is}),
                  termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{p10_i1, p10_is1})});
              current = invoke(context, current);
              if (current != null) {
                context.popOnSuccess();
                return current;
              }
            }
          }
        }
      }
    }

    // (Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i0)), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i1))): yield (i0, i1)
    current = stepOriginal;
    IStrategoTerm leftIndex = null;
    IStrategoTerm rightIndex = null;
    // The third rule has no fallback after it, so every failed check ends the strategy with a
    // failure.
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm p0 = current.getSubterm(0);
    if (p0.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl) p0).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm p0Axis = p0.getSubterm(0);
    if (p0Axis.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl) p0Axis).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm p0Test = p0Axis.getSubterm(0);
    if (p0Test.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl) p0Test).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm p0Index = p0.getSubterm(1);
    if (p0Index.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl) p0Index).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // leftIndex is set once the left side fully matches; the right side is then checked in one
    // chained condition, whose assignments bind p1Axis, p1Test and p1Index as it goes.
    leftIndex = p0Index.getSubterm(0);
    IStrategoTerm p1 = current.getSubterm(1);
    IStrategoTerm p1Axis;
    IStrategoTerm p1Test;
    IStrategoTerm p1Index;
    if (p1.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl) p1).getConstructor()
        || (p1Axis = p1.getSubterm(0)).getTermType() != IStrategoTerm.APPL
        || detect._consAbbrFwdStep_1 != ((IStrategoAppl) p1Axis).getConstructor()
        || (p1Test = p1Axis.getSubterm(0)).getTermType() != IStrategoTerm.APPL
        || detect._consListTest_0 != ((IStrategoAppl) p1Test).getConstructor()
        || (p1Index = p1.getSubterm(1)).getTermType() != IStrategoTerm.APPL
        || detect._consAbbrIndexStep_1 != ((IStrategoAppl) p1Index).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    rightIndex = p1Index.getSubterm(0);
    // The two indices need not be equal. For example, (Step(s, Step(AbbrFwdStep(ListTest()),
    // AbbrIndexStep(2))), Step(s, Step(AbbrFwdStep(ListTest()), AbbrIndexStep(5)))) passes the
    // second rule, which recurses on the inner Steps. There the second rule fails, because
    // AbbrIndexStep is not a Step, and this rule yields (2, 5).
    current = termFactory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
    context.popOnSuccess();
    return current;
  } 
}
