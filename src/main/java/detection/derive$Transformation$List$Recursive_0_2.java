/*
 * Derives the edits that turn one list into another, walking both lists in step while threading an
 * index path and a weight bound. Five cases are tried in order on the (left, right) pair. When
 * both lists are empty it yields the empty list, and when the heads are equal it skips to the
 * tails. A leftover left element becomes a removal and a leftover right element becomes an
 * addition. When the heads differ it tries substitution, removal and addition through lifted456,
 * lifted457 and lifted458 and keeps the simplest result. Each removal or addition is weighted,
 * checked against the bound and subtracted from it before the recursive call on the rest.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm bound)

{
  ITermFactory termFactory = context.getFactory();
  // Path and bound are wrapped so the lifted strategies of the last case can read them by
  // reference.
  TermReference pathRef = new TermReference(path);
  TermReference boundRef = new TermReference(bound);
  context.push("deriveTransformationListRecursive_0_2");
  // Kept so that each later case can restart from the original pair after an earlier case has
  // failed.
  IStrategoTerm input = currentTerm;

  // Both lists empty: nothing to transform
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    IStrategoTerm first = currentTerm.getSubterm(0);
    IStrategoTerm second = currentTerm.getSubterm(1);
    if (first.getTermType() == IStrategoTerm.LIST && ((IStrategoList) first).isEmpty()
        && second.getTermType() == IStrategoTerm.LIST && ((IStrategoList) second).isEmpty()) {
      // Example: ([], []) returns constNil0; this is the base case the recursive calls end on once
      // both lists run out.
      currentTerm = detect.constNil0;
      context.popOnSuccess();
      return currentTerm;
    }
  }

  // Equal heads: continue with both tails at the next index
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    IStrategoTerm first = currentTerm.getSubterm(0);
    if (first.getTermType() == IStrategoTerm.LIST && !((IStrategoList) first).isEmpty()) {
      IStrategoTerm head = ((IStrategoList) first).head();
      IStrategoTerm leftTail = ((IStrategoList) first).tail();
      IStrategoTerm second = currentTerm.getSubterm(1);
      // Heads are compared by identity, then structurally; e.g. ([a, b], [a, c]) continues with
      // ([b], [c]).
      if (second.getTermType() == IStrategoTerm.LIST && !((IStrategoList) second).isEmpty()
          && (((IStrategoList) second).head() == head || head.match(((IStrategoList) second).head()))) {
        IStrategoTerm rightTail = ((IStrategoList) second).tail();
        if (pathRef.value != null) {
          // The next index path is the incoming path extended with constAbbrIndexStep0 and then
          // folded by combine$Index$Step_0_0; each equal head advances it once.
          currentTerm = extend$A$Path_0_1.instance.invoke(context, pathRef.value, detect.constAbbrIndexStep0);
          if (currentTerm != null) {
            currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              IStrategoTerm nextPath = currentTerm;
              currentTerm = termFactory.makeTuple(new IStrategoTerm[]{leftTail, rightTail});
              // No transformation is emitted for the equal element, so the bound is passed on
              // unchanged.
              currentTerm = invoke(context, currentTerm, nextPath, boundRef.value);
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
  // A failed recursion above leaves currentTerm null, so the original pair is restored for the
  // next case.
  currentTerm = input;

  // Right list exhausted: remove the remaining left elements
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    IStrategoTerm first = currentTerm.getSubterm(0);
    if (first.getTermType() == IStrategoTerm.LIST && !((IStrategoList) first).isEmpty()) {
      IStrategoTerm removed = ((IStrategoList) first).head();
      IStrategoTerm leftTail = ((IStrategoList) first).tail();
      IStrategoTerm second = currentTerm.getSubterm(1);
      if (second.getTermType() == IStrategoTerm.LIST && ((IStrategoList) second).isEmpty()) {
        IStrategoTerm pair = currentTerm;
        if (pathRef.value != null) {
          currentTerm = extend$A$Path_0_1.instance.invoke(context, pathRef.value, detect.constAbbrIndexStep0);
          if (currentTerm != null) {
            currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              // The removal is Transformation(indexPath, Removal(head), constNil0), and
              // set$Weight$To$Anno_0_0 attaches its weight as an annotation.
              currentTerm = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{currentTerm, termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{removed}), detect.constNil0});
              currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
              if (currentTerm != null) {
                IStrategoTerm removal = currentTerm;
                // bound$On$Weight_0_1 must succeed for the weighted removal under the current
                // bound, or this case fails; its result is not used further.
                currentTerm = bound$On$Weight_0_1.instance.invoke(context, currentTerm, boundRef.value);
                if (currentTerm != null) {
                  // The subtraction works from the saved removal, not from the check's result, and
                  // yields the bound left for the remaining elements.
                  currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, boundRef.value);
                  if (currentTerm != null) {
                    IStrategoTerm remainingBound = currentTerm;
                    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{leftTail, detect.constNil0});
                    // the next element moves into the removed position, so the path stays the same
                    currentTerm = invoke(context, currentTerm, pathRef.value, remainingBound);
                    if (currentTerm != null) {
                      IStrategoTerm rest = currentTerm;
                      currentTerm = pair;
                      // Term.checkListTail gives null unless the recursive result is a list, and
                      // then this case fails. Example: ([a, b], []) yields removals of a and then
                      // b. Both are placed at the index path computed again from the unchanged
                      // path.
                      IStrategoList restList = Term.checkListTail(rest);
                      if (restList != null) {
                        currentTerm = termFactory.makeListCons(removal, restList);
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
  // Same reset as before, so the addition case sees the original pair.
  currentTerm = input;

  // Left list exhausted: add the remaining right elements
  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    IStrategoTerm first = currentTerm.getSubterm(0);
    if (first.getTermType() == IStrategoTerm.LIST && ((IStrategoList) first).isEmpty()) {
      IStrategoTerm second = currentTerm.getSubterm(1);
      if (second.getTermType() == IStrategoTerm.LIST && !((IStrategoList) second).isEmpty()) {
        IStrategoTerm added = ((IStrategoList) second).head();
        IStrategoTerm rightTail = ((IStrategoList) second).tail();
        IStrategoTerm pair = currentTerm;
        if (pathRef.value != null) {
          currentTerm = extend$A$Path_0_1.instance.invoke(context, pathRef.value, detect.constAbbrIndexStep0);
          if (currentTerm != null) {
            currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              // Unlike the removal case, the path advances here: the recursion gets nextPath, so
              // ([], [x, y]) places x and y at successive index paths.
              IStrategoTerm nextPath = currentTerm;
              // The addition itself is placed at nextPath with its last step dropped by
              // remove$Last$Step_0_0, while the recursion below keeps the full nextPath.
              currentTerm = remove$Last$Step_0_0.instance.invoke(context, currentTerm);
              if (currentTerm != null) {
                currentTerm = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{currentTerm, termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{added}), detect.constNil0});
                currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
                if (currentTerm != null) {
                  IStrategoTerm addition = currentTerm;
                  // Same check and subtraction as in the removal case: the weighted addition must
                  // pass bound$On$Weight_0_1, and the reduced bound is passed down.
                  currentTerm = bound$On$Weight_0_1.instance.invoke(context, currentTerm, boundRef.value);
                  if (currentTerm != null) {
                    currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, boundRef.value);
                    if (currentTerm != null) {
                      IStrategoTerm remainingBound = currentTerm;
                      currentTerm = termFactory.makeTuple(new IStrategoTerm[]{detect.constNil0, rightTail});
                      currentTerm = invoke(context, currentTerm, nextPath, remainingBound);
                      if (currentTerm != null) {
                        IStrategoTerm rest = currentTerm;
                        currentTerm = pair;
                        // The case fails unless the rest is a list; otherwise the addition is
                        // consed in front of the later transformations.
                        IStrategoList restList = Term.checkListTail(rest);
                        if (restList != null) {
                          currentTerm = termFactory.makeListCons(addition, restList);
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
  // Reset once more, so the differing-heads case starts from the original pair.
  currentTerm = input;

  // Differing heads: try substitution, removal and addition and keep the simplest
  TermReference consumePath = new TermReference();
  TermReference substitutionResult = new TermReference();
  TermReference substitutionRest = new TermReference();
  TermReference substitution = new TermReference();
  TermReference removal = new TermReference();
  TermReference removalBound = new TermReference();
  TermReference removalRest = new TermReference();
  TermReference indexPath = new TermReference();
  TermReference leftHead = new TermReference();
  TermReference addition = new TermReference();
  TermReference leftTail = new TermReference();
  TermReference rightHead = new TermReference();
  TermReference rightTail = new TermReference();
  TermReference additionBound = new TermReference();
  TermReference additionRest = new TermReference();
  IStrategoTerm pair = null;
  // The references declared above start empty and are handed to lifted456, lifted457 and lifted458
  // through their fields. Any mismatch or failure inside l1 breaks to the failure exit at the end.
  l1: {
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
      IStrategoTerm first = currentTerm.getSubterm(0);
      if (first.getTermType() == IStrategoTerm.LIST && !((IStrategoList) first).isEmpty()) {
        // The references are fresh, so these tests bind the head and tail of the left list; the
        // right list is bound the same way below.
        if (leftHead.value == null) {
          leftHead.value = ((IStrategoList) first).head();
        } else if (leftHead.value != ((IStrategoList) first).head()
            && !leftHead.value.match(((IStrategoList) first).head())) {
          break l1;
        }
        if (leftTail.value == null) {
          leftTail.value = ((IStrategoList) first).tail();
        } else if (leftTail.value != ((IStrategoList) first).tail()
            && !leftTail.value.match(((IStrategoList) first).tail())) {
          break l1;
        }
        IStrategoTerm second = currentTerm.getSubterm(1);
        if (second.getTermType() == IStrategoTerm.LIST && !((IStrategoList) second).isEmpty()) {
          if (rightHead.value == null) {
            rightHead.value = ((IStrategoList) second).head();
          } else if (rightHead.value != ((IStrategoList) second).head()
              && !rightHead.value.match(((IStrategoList) second).head())) {
            break l1;
          }
          if (rightTail.value == null) {
            rightTail.value = ((IStrategoList) second).tail();
          } else if (rightTail.value != ((IStrategoList) second).tail()
              && !rightTail.value.match(((IStrategoList) second).tail())) {
            break l1;
          }
          pair = currentTerm;
          // Equal heads leave this case, which only handles differing heads; if the equal-heads
          // recursion failed, the pair fails overall.
          if (leftHead.value != null && rightHead.value != null) {
            currentTerm = termFactory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
            currentTerm = eq_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              break l1;
            }
          }
          currentTerm = pair;
          if (pathRef.value != null) {
            currentTerm = extend$A$Path_0_1.instance.invoke(context, pathRef.value, detect.constAbbrIndexStep0);
            if (currentTerm != null) {
              // indexPath is computed as in the earlier cases, and consumePath extends it further
              // with constAbbrConsumeStep0.
              currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
              if (currentTerm != null) {
                if (indexPath.value == null) {
                  indexPath.value = currentTerm;
                } else if (indexPath.value != currentTerm && !indexPath.value.match(currentTerm)) {
                  break l1;
                }
                if (indexPath.value != null) {
                  currentTerm = extend$A$Path_0_1.instance.invoke(context, indexPath.value, detect.constAbbrConsumeStep0);
                  if (currentTerm != null) {
                    if (consumePath.value == null) {
                      consumePath.value = currentTerm;
                    } else if (consumePath.value != currentTerm && !consumePath.value.match(currentTerm)) {
                      break l1;
                    }
                    // The candidate list starts as constNil0; try_1_0 runs lifted456 on it and
                    // keeps the list unchanged if lifted456 fails.
                    currentTerm = detect.constNil0;
                    lifted456 substitutionStrategy = new lifted456();
                    substitutionStrategy.r_218 = leftHead;
                    substitutionStrategy.w_218 = rightHead;
                    substitutionStrategy.y_217 = consumePath;
                    substitutionStrategy.q_302 = boundRef;
                    substitutionStrategy.v_218 = leftTail;
                    substitutionStrategy.z_218 = rightTail;
                    substitutionStrategy.p_218 = indexPath;
                    substitutionStrategy.c_218 = substitutionResult;
                    substitutionStrategy.h_218 = substitution;
                    substitutionStrategy.d_218 = substitutionRest;
                    currentTerm = try_1_0.instance.invoke(context, currentTerm, substitutionStrategy);
                    if (currentTerm != null) {
                      IStrategoTerm candidatesBefore = currentTerm;
                      IStrategoTerm candidates = currentTerm;
                      IStrategoTerm tail;
                      // a single substitution of weight 1.0 cannot be improved upon
                      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()
                          && (tail = ((IStrategoList) currentTerm).tail()).getTermType() == IStrategoTerm.LIST
                          && ((IStrategoList) tail).isEmpty()
                          && substitution.value != null
                          && (currentTerm = weight_0_0.instance.invoke(context, substitution.value)) != null
                          && currentTerm.getTermType() == IStrategoTerm.REAL
                          && 1.0 == ((IStrategoReal) currentTerm).realValue()) {
                        // Example: a one-element candidate list whose bound substitution weighs
                        // 1.0 is kept as it is, so removal and addition are never tried. Any other
                        // list, or any other weight, goes on to lifted457 and lifted458.
                        currentTerm = candidates;
                      } else {
                        // The test above may have overwritten currentTerm with the weight, so the
                        // saved list is restored before removal candidates are tried.
                        currentTerm = candidatesBefore;
                        lifted457 removalStrategy = new lifted457();
                        removalStrategy.w_218 = rightHead;
                        removalStrategy.q_302 = boundRef;
                        removalStrategy.r_218 = leftHead;
                        removalStrategy.v_218 = leftTail;
                        removalStrategy.z_218 = rightTail;
                        removalStrategy.p_218 = indexPath;
                        removalStrategy.k_218 = removal;
                        removalStrategy.l_218 = removalBound;
                        removalStrategy.o_218 = removalRest;
                        currentTerm = try_1_0.instance.invoke(context, currentTerm, removalStrategy);
                        if (currentTerm == null) {
                          break l1;
                        }
                        lifted458 additionStrategy = new lifted458();
                        additionStrategy.p_218 = indexPath;
                        additionStrategy.r_218 = leftHead;
                        additionStrategy.q_302 = boundRef;
                        additionStrategy.v_218 = leftTail;
                        additionStrategy.w_218 = rightHead;
                        additionStrategy.z_218 = rightTail;
                        additionStrategy.p_302 = pathRef;
                        additionStrategy.s_218 = addition;
                        additionStrategy.a_219 = additionBound;
                        additionStrategy.c_219 = additionRest;
                        // Addition candidates are tried last; lifted458 is the only one of the
                        // three that also receives the incoming path, through p_302.
                        currentTerm = try_1_0.instance.invoke(context, currentTerm, additionStrategy);
                        if (currentTerm == null) {
                          break l1;
                        }
                      }
                      // An empty candidate list makes this case, and so the strategy, fail.
                      // Otherwise get$Simplest_0_0 picks one candidate, and that is returned.
                      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()) {
                        currentTerm = get$Simplest_0_0.instance.invoke(context, currentTerm);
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

  // Shared failure exit for every case, including each break out of l1.
  context.popOnFailure();
  return null;
}
}
