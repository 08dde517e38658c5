/*
 * Compares two paths from the root and returns the pair of list indices at which they end, or
 * fails. On a 2-tuple it tries three alternatives in order. First, it unwraps both APath terms and
 * recurses. Second, it drops a leading step that both paths share and recurses. Third, when each
 * side is exactly a list-test forward step followed by an AbbrIndexStep, it returns the two index
 * terms. If these fail, it tries the same three again, and the last one fails the call at its
 * first mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/*
Strips the common prefix of two paths and yields the pair of their
trailing list indices.
*/
public class last$Index$Difference_0_0 extends Strategy 
{ 
  /**
   * Holds no state; recursion goes through invoke on this same object, so each nested call pushes
   * its own frame.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    context.push("lastIndexDifference_0_0");
    // Kept so that each alternative can restart from the unchanged input after an earlier one has
    // overwritten term.
    IStrategoTerm input = term;
    IStrategoTerm firstPath = null;
    IStrategoTerm secondPath = null;
    // Every successful alternative breaks out of this block to the single success exit. Falling
    // out of an alternative means the next one is tried.
    done : 
    { if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);
        // Path rule: both sides must be APath terms. The wrapped step chains are paired and
        // handled by a recursive call; if that call fails, the later alternatives run on the
        // original APath pair.
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
        { firstPath = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
          { secondPath = right.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{firstPath, secondPath});
            term = invoke(context, term);
            if (term != null)
            { break done;
            }
          }
        }
      }
      term = input;
      IStrategoTerm beforeSharedStep = term;
      IStrategoTerm sharedStep = null;
      IStrategoTerm firstHead = null;
      IStrategoTerm firstTail = null;
      IStrategoTerm secondHead = null;
      IStrategoTerm secondTail = null;
      // Shared-prefix rule: both sides must have the form Step(s, Step(h, t)) with the same s, so
      // each must have at least two steps left. Only the leading step is dropped. A side with a
      // single step left therefore falls through to the index rule.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { sharedStep = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);
          if (leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftRest).getConstructor())
          { firstHead = leftRest.getSubterm(0);
            firstTail = leftRest.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);
            if (right.getTermType() == IStrategoTerm.APPL
                    && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor()
                    && (right.getSubterm(0) == sharedStep || sharedStep.match(right.getSubterm(0))))
            { IStrategoTerm rightRest = right.getSubterm(1);
              if (rightRest.getTermType() == IStrategoTerm.APPL
                      && editor_2._consStep_2 == ((IStrategoAppl)rightRest).getConstructor())
              { secondHead = rightRest.getSubterm(0);
                secondTail = rightRest.getSubterm(1);
                // Rebuilds each remainder as a new Step from its head and tail, matching the shape
                // of the inner Step, and recurses on the pair.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                        new IStrategoTerm[]{firstHead, firstTail}),
                        termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondHead, secondTail})});
                term = invoke(context, term);
                if (term != null)
                { break done;
                }
              }
            }
          }
        }
      }
      term = beforeSharedStep;
      IStrategoTerm beforeIndices = term;
      IStrategoTerm firstIndex = null;
      IStrategoTerm secondIndex = null;
      // Index rule: each side must be a Step whose first part is AbbrFwdStep(ListTest()) and whose
      // second part is AbbrIndexStep(i). The result pairs the two i terms exactly as found.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftFwd = left.getSubterm(0);
          if (leftFwd.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)leftFwd).getConstructor())
          { IStrategoTerm leftTest = leftFwd.getSubterm(0);
            if (leftTest.getTermType() == IStrategoTerm.APPL
                    && editor_2._consListTest_0 == ((IStrategoAppl)leftTest).getConstructor())
            { IStrategoTerm leftIndexStep = left.getSubterm(1);
              if (leftIndexStep.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)leftIndexStep).getConstructor())
              { firstIndex = leftIndexStep.getSubterm(0);
                IStrategoTerm right = term.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.APPL
                        && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor())
                { IStrategoTerm rightFwd = right.getSubterm(0);
                  if (rightFwd.getTermType() == IStrategoTerm.APPL
                          && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)rightFwd).getConstructor())
                  { IStrategoTerm rightTest = rightFwd.getSubterm(0);
                    if (rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0
                            == ((IStrategoAppl)rightTest).getConstructor())
                    { IStrategoTerm rightIndexStep = right.getSubterm(1);
                      if (rightIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1
                              == ((IStrategoAppl)rightIndexStep).getConstructor())
                      { secondIndex = rightIndexStep.getSubterm(0);
                        // Let F be AbbrFwdStep(ListTest()). For (APath(Step(a, Step(F,
                        // AbbrIndexStep(2)))), APath(Step(a, Step(F, AbbrIndexStep(5))))), the
                        // path rule unwraps both sides and the shared-prefix rule drops a. Inside
                        // that call the shared-prefix rule fails, because AbbrIndexStep is not a
                        // Step, and this rule returns (2, 5).
                        term = termFactory.makeTuple(new IStrategoTerm[]{firstIndex, secondIndex});
                        break done;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Second round: the same alternatives again, from the original input and in the same order.
      term = beforeIndices;
      IStrategoTerm beforePathRetry = term;
      IStrategoTerm firstPathRetry = null;
      IStrategoTerm secondPathRetry = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
        { firstPathRetry = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
          { secondPathRetry = right.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{firstPathRetry, secondPathRetry});
            term = invoke(context, term);
            if (term != null)
            { break done;
            }
          }
        }
      }
      term = beforePathRetry;
      IStrategoTerm beforeStepRetry = term;
      IStrategoTerm sharedStepRetry = null;
      IStrategoTerm firstHeadRetry = null;
      IStrategoTerm firstTailRetry = null;
      IStrategoTerm secondHeadRetry = null;
      IStrategoTerm secondTailRetry = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { sharedStepRetry = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);
          if (leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftRest).getConstructor())
          { firstHeadRetry = leftRest.getSubterm(0);
            firstTailRetry = leftRest.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);
            if (right.getTermType() == IStrategoTerm.APPL
                    && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor()
                    && (right.getSubterm(0) == sharedStepRetry || sharedStepRetry.match(right.getSubterm(0))))
            { IStrategoTerm rightRest = right.getSubterm(1);
              if (rightRest.getTermType() == IStrategoTerm.APPL
                      && editor_2._consStep_2 == ((IStrategoAppl)rightRest).getConstructor())
              { secondHeadRetry = rightRest.getSubterm(0);
                secondTailRetry = rightRest.getSubterm(1);
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                        new IStrategoTerm[]{firstHeadRetry, firstTailRetry}),
                        termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondHeadRetry, secondTailRetry})});
                term = invoke(context, term);
                if (term != null)
                { break done;
                }
              }
            }
          }
        }
      }
      // Last alternative. Each mismatch here pops the frame as a failure and returns null, so
      // input that matches no rule fails. Examples are tuples of another arity, or paths whose
      // leading steps differ while more than one step remains.
      term = beforeStepRetry;
      IStrategoTerm firstIndexRetry = null;
      IStrategoTerm secondIndexRetry = null;
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)left).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftFwd = left.getSubterm(0);
      if (leftFwd.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)leftFwd).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftTest = leftFwd.getSubterm(0);
      if (leftTest.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl)leftTest).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndexStep = left.getSubterm(1);
      if (leftIndexStep.getTermType() != IStrategoTerm.APPL
              || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)leftIndexStep).getConstructor())
      { context.popOnFailure();
        return null;
      }
      firstIndexRetry = leftIndexStep.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm rightFwd;
      IStrategoTerm rightTest;
      IStrategoTerm rightIndexStep;
      // The right side is checked in one condition. Its assignments run left to right and stop at
      // the first failing test, so each subterm is read only after its parent's constructor has
      // been confirmed.
      if (right.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)right).getConstructor()
              || (rightFwd = right.getSubterm(0)).getTermType() != IStrategoTerm.APPL
              || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)rightFwd).getConstructor()
              || (rightTest = rightFwd.getSubterm(0)).getTermType() != IStrategoTerm.APPL
              || editor_2._consListTest_0 != ((IStrategoAppl)rightTest).getConstructor()
              || (rightIndexStep = right.getSubterm(1)).getTermType() != IStrategoTerm.APPL
              || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)rightIndexStep).getConstructor())
      { context.popOnFailure();
        return null;
      }
      secondIndexRetry = rightIndexStep.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[]{firstIndexRetry, secondIndexRetry});
    }
    // Reached only by a break from a successful alternative. term holds the index pair, built here
    // or returned by a recursive call.
    context.popOnSuccess();
    return term;
  }
}
