/*
 * Evaluates one query expression against a current node by trying each form in a fixed sequence:
 * strings and integers, Call built-ins, Step chains, root and absolute paths, the self,
 * descendant, descendant-or-self, child, annotation and indexed axes, predicates, type tests,
 * comparisons, logic, arithmetic, union and literals. Direct calls to eval_0_1.instance pass
 * p_678.value, except that Step passes the head's result and the annotation axis passes the
 * annotation list. Comparison and arithmetic helpers get p_678 and an operand reference, and the
 * step, axis and predicate helpers get only a tail or test reference. invoke reads p_678.value
 * throughout, so that reference must be set first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Evaluates one query expression term against the node held in p_678. Depending on the form, the
 * result is a value, a node or a list of nodes. Null means the expression failed, and Or and not
 * below rely on that failure rather than on a false value.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
  /**
   * This is the node the expression is evaluated against. The operand strategies built below
   * receive this same reference, so they see the same node. Many cases need value to be non-null
   * and otherwise fall through to the next case.
   */
  TermReference p_678; 

  /**
   * The cases are tried in a fixed order and the first that succeeds returns. A failed library
   * call leaves termMatch null or changed, so each case that fails must put termMatch back to the
   * saved input before the next case tests it. A term that no case accepts ends in null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termMatch)
  {
    // termFactory only builds results: the one-element lists of the path and axis cases and the
    // (index, list) tuple of the indexed axis.
    ITermFactory termFactory = context.getFactory();
    // Strings and integers evaluate to themselves.
    IStrategoTerm originalTerm = termMatch;
    IStrategoTerm stringCandidate = null;
    stringCandidate = termMatch;
    // is_string returns its argument when it is a string and null otherwise. On success every case
    // below is skipped and the final return hands back stringCandidate, so the expression "abc"
    // gives "abc" whatever the current node is.
    termMatch = is_string_0_0.instance.invoke(context, stringCandidate);
    if (termMatch == null)
    { 
      termMatch = originalTerm;
      // beforeIntCheck keeps the term for the restore after a failed integer test.
      IStrategoTerm beforeIntCheck = termMatch;
      IStrategoTerm intCandidate = null;
      intCandidate = termMatch;
      // An integer input such as 5 takes the else branch near the end and returns 5 unchanged.
      // Only terms that are neither a string nor an integer reach the case sequence.
      termMatch = is_int_0_0.instance.invoke(context, intCandidate);
      if (termMatch == null)
      { 
        termMatch = beforeIntCheck;
        // callTerm is the restore point shared by all the Call cases, and each of them resets
        // termMatch to it before the next one tests.
        IStrategoTerm callTerm = termMatch;
        // The constructor is read once and reused by every Call case below. It is null for lists
        // and tuples, so none of those cases match them.
        IStrategoConstructor callCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        // value() takes no arguments and returns the current node only when that node is a string
        // or an integer. Any other node, an argument, or a missing node skips this case, and the
        // call then fails further down.
        if (callCons == editor_2._consCall_2)
        { 
          // A Call holds the function name at subterm 0 and the argument list at subterm 1. A name
          // that is not a string term skips every Call case, and a known name with the wrong
          // number of arguments falls through to the next one.
          IStrategoTerm callName = termMatch.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue()))
          { 
            // callArgs must be a list, and value() takes no arguments. A Call whose subterm 1 is
            // not a list skips this case as well.
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
            { 
              termMatch = p_678.value;
              IStrategoTerm valueTerm = termMatch;
              termMatch = is_string_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
              // valueTerm is passed instead of termMatch because a failed is_string has already
              // set termMatch to null. A node like "x" returns at the string test and a node like
              // 3 at this one.
              termMatch = is_int_0_0.instance.invoke(context, valueTerm);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
          // Restore the call term, since the checks above may have left termMatch null or set to
          // the node.
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm callName = termMatch.getSubterm(0);
          // term() returns the current node whatever its type.
          if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            // Only an empty argument list is accepted, so term(x) goes past every case and ends in
            // null.
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
            { 
              termMatch = p_678.value;
              return termMatch;
            }
          }
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm argument = null;
          IStrategoTerm callName = termMatch.getSubterm(0);
          // not(x) succeeds only when x fails on the current node, and it then yields the call
          // term itself, not the node. When x succeeds, no later case matches a not call, so the
          // fallback evaluates x a second time and then fails.
          if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            // The call needs exactly one argument: a head and an empty tail.
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
            { 
              // The head is the single argument and the tail must be empty, so not with two
              // arguments matches no case and ends in null.
              argument = ((IStrategoList)callArgs).head();
              IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
              if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
              { 
                IStrategoTerm beforeNot = termMatch;
                // The argument is evaluated against the same node that the not call sees.
                termMatch = eval_0_1.instance.invoke(context, argument, p_678.value);
                if (termMatch == null)
                { 
                  // beforeNot is the Call term, so a successful not(x) returns Call("not", [x])
                  // rather than a node or a boolean value.
                  termMatch = beforeNot;
                  return termMatch;
                }
              }
            }
          }
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm callName = termMatch.getSubterm(0);
          // true() yields the current node, so it fails when there is no node.
          if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
            { 
              termMatch = p_678.value;
              return termMatch;
            }
          }
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm callName = termMatch.getSubterm(0);
          if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
            { 
            }
          }
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm callName = termMatch.getSubterm(0);
          // With no argument, string-length counts the characters of the current node, which must
          // be a string. "abc" explodes to three characters and gives 3. A node that is not a
          // string fails this case.
          if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
            { 
              termMatch = is_string_0_0.instance.invoke(context, p_678.value);
              if (termMatch != null)
              { 
                // explode_string turns the string into its list of characters and length counts
                // them, so the empty string gives 0.
                termMatch = explode_string_0_0.instance.invoke(context, termMatch);
                if (termMatch != null)
                { 
                  termMatch = length_0_0.instance.invoke(context, termMatch);
                  if (termMatch != null)
                  { 
                    return termMatch;
                  }
                }
              }
            }
          }
          termMatch = callTerm;
        }
        if (callCons == editor_2._consCall_2)
        { 
          IStrategoTerm argument = null;
          IStrategoTerm callName = termMatch.getSubterm(0);
          // The one-argument form first evaluates its argument against the current node. The
          // result must be a string, otherwise the call fails.
          if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
          { 
            IStrategoTerm callArgs = termMatch.getSubterm(1);
            // A non-empty list passes here, but the tail check below still rejects two or more
            // arguments.
            if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
            { 
              argument = ((IStrategoList)callArgs).head();
              IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
              if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
              { 
                // The argument is evaluated against the current node, not against the string. An
                // argument whose result is "hello" gives 5.
                termMatch = eval_0_1.instance.invoke(context, argument, p_678.value);
                if (termMatch != null)
                { 
                  termMatch = is_string_0_0.instance.invoke(context, termMatch);
                  if (termMatch != null)
                  { 
                    termMatch = explode_string_0_0.instance.invoke(context, termMatch);
                    if (termMatch != null)
                    { 
                      termMatch = length_0_0.instance.invoke(context, termMatch);
                      if (termMatch != null)
                      { 
                        return termMatch;
                      }
                    }
                  }
                }
              }
            }
          }
          // Every Call that no case accepted reaches this point. None of the non-Call cases match
          // a Call, so it goes on to the Call cases in the fallback.
          termMatch = callTerm;
        }
        // Step: evaluate the head, then the tail on the result (or on each element of a list result).
        IStrategoTerm beforeStep = termMatch;
        IStrategoTerm stepHead = null;
        // The tail is held in a TermReference so that lifted1127 can read it. The reference is
        // fresh, so the first branch below always binds it.
        TermReference stepTail = new TermReference();
        // stepContext holds the head's result when that result is not a list.
        IStrategoTerm stepContext = null;
        matchStep:
        { 
          // In a Step the head is subterm 0 and the tail is subterm 1.
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            stepHead = termMatch.getSubterm(0);
            if (stepTail.value == null)
            { 
              stepTail.value = termMatch.getSubterm(1);
            }
            else if (stepTail.value != termMatch.getSubterm(1) && !stepTail.value.match(termMatch.getSubterm(1)))
            { 
              break matchStep;
            }
            // The head is evaluated against the current node. If it fails, termMatch is null here
            // and the restore after the block puts the Step term back.
            termMatch = eval_0_1.instance.invoke(context, stepHead, p_678.value);
            if (termMatch != null)
            { 
              // stepResult keeps the head's result, because a failed is_list overwrites termMatch
              // with null.
              IStrategoTerm stepResult = termMatch;
              // A head result that is not a list becomes the single context for the tail. A list
              // result is processed element by element instead.
              termMatch = is_list_0_0.instance.invoke(context, termMatch);
              if (termMatch == null)
              { 
                termMatch = stepResult;
                stepContext = stepResult;
                // The tail was bound on entry, so this check holds whenever it is reached.
                if (stepTail.value != null)
                { 
                  // The tail's current node is the head's result, so for Step(h, t) where h yields
                  // node n, the result is t evaluated on n. A failing tail lets the Step fall
                  // through.
                  termMatch = eval_0_1.instance.invoke(context, stepTail.value, stepContext);
                  if (termMatch != null)
                  { 
                    return termMatch;
                  }
                }
              }
              else
              { 
                // lifted1127 reads the tail through n_569. map fails as a whole if lifted1127
                // fails on any element. concat needs every per-element result to be a list and
                // flattens them, so [[a], [b, c]] becomes [a, b, c].
                lifted1127 mapStrategy = new lifted1127();
                mapStrategy.n_569 = stepTail;
                termMatch = map_1_0.instance.invoke(context, termMatch, mapStrategy);
                // A failed map or concat ends the case without a return, and the term is restored
                // below.
                if (termMatch != null)
                { 
                  termMatch = concat_0_0.instance.invoke(context, termMatch);
                  if (termMatch != null)
                  { 
                    return termMatch;
                  }
                }
              }
            }
          }
        }
        // Every failure inside the Step block arrives here with termMatch null or holding a
        // partial result, so the original term must be put back before the path cases read its
        // constructor.
        termMatch = beforeStep;
        IStrategoTerm beforePath = termMatch;
        // pathCons is read once and shared by the RootPath, AbsPath and self-axis cases.
        IStrategoConstructor pathCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        // The root path yields the current node wrapped in a one-element list, which matches the
        // list shape the axis steps return.
        if (pathCons == editor_2._consRootPath_0)
        { 
          if (p_678.value != null)
          { 
            // With node f(a) the result is [f(a)], and constNil0 supplies the empty tail.
            termMatch = termFactory.makeListCons(p_678.value, (IStrategoList)editor_2.constNil0);
            return termMatch;
          }
          // With no current node the root path falls through. No later case accepts it, so it ends
          // in null.
          termMatch = beforePath;
        }
        if (pathCons == editor_2._consAbsPath_1)
        { 
          IStrategoTerm pathBody = null;
          pathBody = termMatch.getSubterm(0);
          // An absolute path evaluates its body against the unchanged current node.
          termMatch = eval_0_1.instance.invoke(context, pathBody, p_678.value);
          if (termMatch != null)
          { 
            return termMatch;
          }
          // When the body fails, the AbsPath term is restored and then also ends in null.
          termMatch = beforePath;
        }
        if (pathCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm selfTest = null;
          // In every FwdStep case, subterm 0 is the axis and subterm 1 is the test.
          IStrategoTerm axis = termMatch.getSubterm(0);
          // The self axis never fails. A failing test gives the empty list, and a passing one
          // gives a one-element list holding the test's result.
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            selfTest = termMatch.getSubterm(1);
            // The self test runs against the current node itself, so a test that returns node n
            // gives [n].
            termMatch = eval_0_1.instance.invoke(context, selfTest, p_678.value);
            if (termMatch == null)
            { 
              termMatch = editor_2.constNil0;
              return termMatch;
            }
            termMatch = termFactory.makeListCons(termMatch, (IStrategoList)editor_2.constNil0);
            return termMatch;
          }
          // A FwdStep whose axis is not self is restored here for the descendant case.
          termMatch = beforePath;
        }
        IStrategoTerm beforeDescendant = termMatch;
        TermReference descendantTest = new TermReference();
        matchDescendant:
        { 
          // The descendant, descendant-or-self and child cases each use their own labelled block
          // and a fresh reference, so a failure in one never leaves a bound test behind for the
          // next.
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            IStrategoTerm axis = termMatch.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if (descendantTest.value == null)
              { 
                descendantTest.value = termMatch.getSubterm(1);
              }
              else if (descendantTest.value != termMatch.getSubterm(1) && !descendantTest.value.match(termMatch.getSubterm(1)))
              { 
                break matchDescendant;
              }
              // map runs over the current node's direct subterms. Each per-element result from
              // lifted1128 must itself be a list for concat to flatten them.
              if (p_678.value != null)
              { 
                // Unlike descendant-or-self below, only the direct subterms of the node go to
                // lifted1128, not the node itself.
                termMatch = p_678.value;
                // SSL_get_arguments is called with the node as both current term and argument. A
                // node f(a, b) gives [a, b], and a node with no subterms gives [], so map and
                // concat also give [].
                termMatch = context.invokePrimitive("SSL_get_arguments", termMatch, Term.NO_STRATEGIES, new IStrategoTerm[] { termMatch });
                lifted1128 descendantStrategy = new lifted1128();
                descendantStrategy.c_569 = descendantTest;
                termMatch = map_1_0.instance.invoke(context, termMatch, descendantStrategy);
                if (termMatch != null)
                { 
                  termMatch = concat_0_0.instance.invoke(context, termMatch);
                  if (termMatch != null)
                  { 
                    return termMatch;
                  }
                }
              }
            }
          }
        }
        // A failed descendant step, or one with no current node, is restored and tried against the
        // later axis cases. None of them accept this axis, so it ends in null.
        termMatch = beforeDescendant;
        IStrategoTerm beforeDescendantOrSelf = termMatch;
        TermReference descendantOrSelfTest = new TermReference();
        matchDescendantOrSelf:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            IStrategoTerm axis = termMatch.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if (descendantOrSelfTest.value == null)
              { 
                descendantOrSelfTest.value = termMatch.getSubterm(1);
              }
              else if (descendantOrSelfTest.value != termMatch.getSubterm(1) && !descendantOrSelfTest.value.match(termMatch.getSubterm(1)))
              { 
                break matchDescendantOrSelf;
              }
              // With no current node the block is left even though the test was bound, and the
              // term is restored below.
              if (p_678.value != null)
              { 
                // collect_all gathers every subterm of the current node on which lifted1130
                // succeeds, the node itself included.
                termMatch = p_678.value;
                lifted1130 collectStrategy = new lifted1130();
                collectStrategy.z_568 = descendantOrSelfTest;
                termMatch = collect_all_1_0.instance.invoke(context, termMatch, collectStrategy);
                if (termMatch != null)
                { 
                  return termMatch;
                }
              }
            }
          }
        }
        // As with the descendant case, a failure here or a missing node leads to null.
        termMatch = beforeDescendantOrSelf;
        IStrategoTerm beforeChild = termMatch;
        TermReference childTest = new TermReference();
        matchChild:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            IStrategoTerm axis = termMatch.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if (childTest.value == null)
              { 
                childTest.value = termMatch.getSubterm(1);
              }
              else if (childTest.value != termMatch.getSubterm(1) && !childTest.value.match(termMatch.getSubterm(1)))
              { 
                break matchChild;
              }
              if (p_678.value != null)
              { 
                termMatch = p_678.value;
                // SSL_get_arguments gives the node's direct subterms as a list. filter keeps, in
                // order, what lifted1131 returns for the children where it succeeds, so when no
                // child matches the result is an empty list, not a failure.
                IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", termMatch, Term.NO_STRATEGIES, new IStrategoTerm[] { termMatch });
                termMatch = childArgs;
                lifted1131 childFilter = new lifted1131();
                childFilter.w_568 = childTest;
                termMatch = filter_1_0.instance.invoke(context, termMatch, childFilter);
                if (termMatch != null)
                { 
                  return termMatch;
                }
              }
            }
          }
        }
        // Descendant, descendant-or-self and child steps that failed arrive here restored. Only
        // the annotation and indexed axes are still tried.
        termMatch = beforeChild;
        IStrategoTerm beforeFwdStep = termMatch;
        // fwdCons is shared by the annotation and indexed-axis cases.
        IStrategoConstructor fwdCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        if (fwdCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm annotationTest = null;
          IStrategoTerm axis = termMatch.getSubterm(0);
          // Once this case matches it never fails. A node without annotations, no current node, or
          // a failing test all give the empty list.
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            annotationTest = termMatch.getSubterm(1);
            IStrategoTerm beforeAnnos = termMatch;
            if (p_678.value != null)
            { 
              termMatch = p_678.value;
              IStrategoTerm annotated = termMatch;
              // has_annos fails on a node without annotations, and the case then answers [] at
              // once instead of running the test.
              termMatch = has_annos_0_0.instance.invoke(context, termMatch);
              if (termMatch == null)
              { 
                termMatch = annotated;
                termMatch = editor_2.constNil0;
                return termMatch;
              }
            }
            // A node that has annotations, or no node at all, continues here with the FwdStep term
            // restored.
            termMatch = beforeAnnos;
            IStrategoTerm annotationTestTerm = null;
            // termMatch and annotationTestTerm now both hold the test, and termMatch is
            // overwritten by get_annotations right after.
            termMatch = annotationTest;
            annotationTestTerm = annotationTest;
            if (p_678.value != null)
            { 
              // The test runs with the whole annotation list as its context, and its single result
              // is wrapped in a one-element list.
              termMatch = get_annotations_0_0.instance.invoke(context, p_678.value);
              if (termMatch != null)
              { 
                // The whole annotation list is the test's current node, so a node carrying
                // annotations [A, B] runs the test once on [A, B], not once per annotation.
                termMatch = eval_0_1.instance.invoke(context, annotationTestTerm, termMatch);
                if (termMatch != null)
                { 
                  termMatch = termFactory.makeListCons(termMatch, (IStrategoList)editor_2.constNil0);
                  return termMatch;
                }
              }
            }
            // This point is reached when there is no node, when get_annotations fails or when the
            // test fails. Each of these yields [] rather than a failure.
            termMatch = editor_2.constNil0;
            return termMatch;
          }
          termMatch = beforeFwdStep;
        }
        if (fwdCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm index = null;
          IStrategoTerm arguments = null;
          IStrategoTerm axis = termMatch.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
          { 
            // The index is the axis's only subterm, and make_int_0_0 converts it before it is
            // used.
            index = axis.getSubterm(0);
            if (p_678.value != null)
            { 
              termMatch = p_678.value;
              // The child list is fetched before the index is converted, so that it is ready to
              // pair with the index.
              IStrategoTerm indexArgs = context.invokePrimitive("SSL_get_arguments", termMatch, Term.NO_STRATEGIES, new IStrategoTerm[] { termMatch });
              arguments = indexArgs;
              // index_0_0 counts from 1, so with node f(a, b, c) and index 2 the result is [b]. An
              // out-of-range index, or one that make_int_0_0 rejects, gives the empty list. With
              // no current node this case falls through instead.
              termMatch = make_int_0_0.instance.invoke(context, index);
              if (termMatch != null)
              { 
                // The tuple holds the index first and the child list second, which is the order
                // index_0_0 takes.
                termMatch = termFactory.makeTuple(new IStrategoTerm[] { termMatch, arguments });
                termMatch = index_0_0.instance.invoke(context, termMatch);
                if (termMatch != null)
                { 
                  termMatch = termFactory.makeListCons(termMatch, (IStrategoList)editor_2.constNil0);
                  return termMatch;
                }
              }
              termMatch = editor_2.constNil0;
              return termMatch;
            }
          }
          // An axis that is neither annotation nor indexed, or the indexed axis with no node, is
          // restored here, and such a FwdStep ends in null.
          termMatch = beforeFwdStep;
        }
        IStrategoTerm beforePredicate = termMatch;
        IStrategoTerm predicateBase = null;
        TermReference predicateTest = new TermReference();
        matchPredicate:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            // The base is subterm 0 and the predicate test is subterm 1.
            predicateBase = termMatch.getSubterm(0);
            if (predicateTest.value == null)
            { 
              predicateTest.value = termMatch.getSubterm(1);
            }
            else if (predicateTest.value != termMatch.getSubterm(1) && !predicateTest.value.match(termMatch.getSubterm(1)))
            { 
              break matchPredicate;
            }
            // The base is evaluated first. Its result must be a list for filter to succeed, and
            // filter keeps what lifted1132 returns for the elements where it succeeds. A base
            // result that is not a list sends the term on to the next case.
            termMatch = eval_0_1.instance.invoke(context, predicateBase, p_678.value);
            if (termMatch != null)
            { 
              // The test reaches lifted1132 through the shared predicateTest reference.
              lifted1132 predicateFilter = new lifted1132();
              predicateFilter.d_568 = predicateTest;
              termMatch = filter_1_0.instance.invoke(context, termMatch, predicateFilter);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        // A base that fails, or a filter that fails on its result, restores the Predicate term. No
        // later case accepts it, so it ends in null.
        termMatch = beforePredicate;
        IStrategoTerm beforeTest = termMatch;
        // testCons is shared by the name, wildcard, constructor and type tests.
        IStrategoConstructor testCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        if (testCons == editor_2._consNameTest_1)
        { 
          IStrategoTerm expectedCons = null;
          // expectedCons is the NameTest's single subterm, and it is compared below against the
          // node's constructor.
          expectedCons = termMatch.getSubterm(0);
          if (p_678.value != null)
          { 
            termMatch = p_678.value;
            // For an application node the primitive yields its constructor name, so node Type(a,
            // b, c) gives "Type", which NameTest("Type") matches.
            IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", termMatch, Term.NO_STRATEGIES, new IStrategoTerm[] { termMatch });
            // A cheap reference check comes first, then a structural match. On success the node
            // itself is returned, not its constructor.
            if (actualCons == expectedCons || expectedCons.match(actualCons))
            { 
              return termMatch;
            }
          }
          // A missing node or a different constructor falls through and ends in null.
          termMatch = beforeTest;
        }
        if (testCons == editor_2._consWildcard_0)
        { 
          if (p_678.value != null)
          { 
            // Wildcard accepts any node at all, including strings, integers, lists and tuples. It
            // fails only when there is no node.
            termMatch = p_678.value;
            return termMatch;
          }
          termMatch = beforeTest;
        }
        // This succeeds only for a node that is none of string, integer, tuple or list, and
        // returns the node unchanged.
        if (testCons == editor_2._consConsTest_0)
        { 
          if (p_678.value != null)
          { 
            termMatch = p_678.value;
            IStrategoTerm beforeIsString = termMatch;
            termMatch = is_string_0_0.instance.invoke(context, termMatch);
            if (termMatch == null)
            { 
              termMatch = beforeIsString;
              IStrategoTerm beforeIsInt = termMatch;
              termMatch = is_int_0_0.instance.invoke(context, termMatch);
              if (termMatch == null)
              { 
                termMatch = beforeIsInt;
                IStrategoTerm beforeIsTuple = termMatch;
                termMatch = is_tuple_0_0.instance.invoke(context, termMatch);
                if (termMatch == null)
                { 
                  termMatch = beforeIsTuple;
                  IStrategoTerm beforeIsList = termMatch;
                  termMatch = is_list_0_0.instance.invoke(context, termMatch);
                  if (termMatch == null)
                  { 
                    termMatch = beforeIsList;
                    // beforeIsList still holds the node, so node Type(a) gives Type(a). For "a",
                    // 3, (a, b) or [a] this case falls through.
                    return termMatch;
                  }
                }
              }
            }
          }
          // The term is restored after a rejected or missing node.
          termMatch = beforeTest;
        }
        // The remaining type tests return whatever the library check returns on success. They fall
        // through on failure or when there is no node.
        if (testCons == editor_2._consAnnotationTest_0)
        { 
          if (p_678.value != null)
          { 
            termMatch = has_annotation_0_0.instance.invoke(context, p_678.value);
            if (termMatch != null)
            { 
              return termMatch;
            }
          }
          termMatch = beforeTest;
        }
        if (testCons == editor_2._consListTest_0)
        { 
          if (p_678.value != null)
          { 
            // Each type test reads p_678.value directly without moving it into termMatch, so a
            // failed check leaves termMatch null until the restore.
            termMatch = is_list_0_0.instance.invoke(context, p_678.value);
            if (termMatch != null)
            { 
              return termMatch;
            }
          }
          termMatch = beforeTest;
        }
        if (testCons == editor_2._consTupleTest_0)
        { 
          if (p_678.value != null)
          { 
            termMatch = is_tuple_0_0.instance.invoke(context, p_678.value);
            if (termMatch != null)
            { 
              return termMatch;
            }
          }
          termMatch = beforeTest;
        }
        if (testCons == editor_2._consStringTest_0)
        { 
          if (p_678.value != null)
          { 
            termMatch = is_string_0_0.instance.invoke(context, p_678.value);
            if (termMatch != null)
            { 
              return termMatch;
            }
          }
          termMatch = beforeTest;
        }
        if (testCons == editor_2._consIntTest_0)
        { 
          if (p_678.value != null)
          { 
            termMatch = is_int_0_0.instance.invoke(context, p_678.value);
            if (termMatch != null)
            { 
              return termMatch;
            }
          }
          termMatch = beforeTest;
        }
        // Binary operators evaluate both operands with split and then combine the resulting pair.
        IStrategoTerm beforeEq = termMatch;
        // Each operator binds its operands into fresh references, and its helper strategies read
        // those references later.
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        matchEq:
        { 
          // In Eq(left, right), subterm 0 is the left operand and subterm 1 the right operand.
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (eqLeft.value == null)
            { 
              eqLeft.value = termMatch.getSubterm(0);
            }
            else if (eqLeft.value != termMatch.getSubterm(0) && !eqLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchEq;
            }
            if (eqRight.value == null)
            { 
              eqRight.value = termMatch.getSubterm(1);
            }
            else if (eqRight.value != termMatch.getSubterm(1) && !eqRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchEq;
            }
            // Each operand strategy gets its operand reference and p_678, so both operands are
            // evaluated against the same current node. split yields the pair (left, right). The
            // references are fresh, so the checks above always bind them.
            lifted1134 rightStrategy = new lifted1134();
            lifted1133 leftStrategy = new lifted1133();
            rightStrategy.p_567 = eqRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.o_567 = eqLeft;
            leftStrategy.p_678 = p_678;
            // split applies leftStrategy and rightStrategy to the same input, here the Eq term,
            // and pairs their results as (left, right). The operand each helper evaluates comes
            // from its reference field, not from that input.
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // eq_0_0 succeeds only when both evaluated values are equal.
              termMatch = eq_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                // eq_0_0 returns the pair itself, so a true Eq yields a two-element tuple of equal
                // values rather than a boolean.
                return termMatch;
              }
            }
          }
        }
        // Unequal values or a failed operand restore the Eq term. No later case accepts it, so it
        // ends in null.
        termMatch = beforeEq;
        IStrategoTerm beforeNeq = termMatch;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        matchNeq:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (neqLeft.value == null)
            { 
              neqLeft.value = termMatch.getSubterm(0);
            }
            else if (neqLeft.value != termMatch.getSubterm(0) && !neqLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchNeq;
            }
            if (neqRight.value == null)
            { 
              neqRight.value = termMatch.getSubterm(1);
            }
            else if (neqRight.value != termMatch.getSubterm(1) && !neqRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchNeq;
            }
            lifted1136 rightStrategy = new lifted1136();
            lifted1135 leftStrategy = new lifted1135();
            rightStrategy.k_567 = neqRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.j_567 = neqLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // Neq succeeds with the evaluated pair exactly when eq_0_0 fails on it. If either
              // operand fails to evaluate, the whole case fails.
              IStrategoTerm pair = termMatch;
              termMatch = eq_0_0.instance.invoke(context, termMatch);
              if (termMatch == null)
              { 
                // The pair is restored because the failed eq_0_0 left termMatch null, so (1, 2) is
                // returned as (1, 2).
                termMatch = pair;
                return termMatch;
              }
            }
          }
        }
        // Equal values restore the Neq term, which then ends in null.
        termMatch = beforeNeq;
        IStrategoTerm beforeGt = termMatch;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        matchGt:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (gtLeft.value == null)
            { 
              gtLeft.value = termMatch.getSubterm(0);
            }
            else if (gtLeft.value != termMatch.getSubterm(0) && !gtLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchGt;
            }
            if (gtRight.value == null)
            { 
              gtRight.value = termMatch.getSubterm(1);
            }
            else if (gtRight.value != termMatch.getSubterm(1) && !gtRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchGt;
            }
            lifted1138 rightStrategy = new lifted1138();
            lifted1137 leftStrategy = new lifted1137();
            rightStrategy.f_567 = gtRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.e_567 = gtLeft;
            leftStrategy.p_678 = p_678;
            // gt compares the left value with the right, so (5, 3) succeeds while (3, 5) and (3,
            // 3) fail.
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // A false comparison is a failure, not a false value. It falls through to the later
              // cases and ends in null.
              termMatch = gt_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeGt;
        IStrategoTerm beforeGeq = termMatch;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        matchGeq:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (geqLeft.value == null)
            { 
              geqLeft.value = termMatch.getSubterm(0);
            }
            else if (geqLeft.value != termMatch.getSubterm(0) && !geqLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchGeq;
            }
            if (geqRight.value == null)
            { 
              geqRight.value = termMatch.getSubterm(1);
            }
            else if (geqRight.value != termMatch.getSubterm(1) && !geqRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchGeq;
            }
            lifted1140 rightStrategy = new lifted1140();
            lifted1139 leftStrategy = new lifted1139();
            rightStrategy.a_567 = geqRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.z_566 = geqLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // geq accepts equal values too, so (3, 3) succeeds where Gt would fail.
              termMatch = geq_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeGeq;
        IStrategoTerm beforeLt = termMatch;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        matchLt:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (ltLeft.value == null)
            { 
              ltLeft.value = termMatch.getSubterm(0);
            }
            else if (ltLeft.value != termMatch.getSubterm(0) && !ltLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchLt;
            }
            if (ltRight.value == null)
            { 
              ltRight.value = termMatch.getSubterm(1);
            }
            else if (ltRight.value != termMatch.getSubterm(1) && !ltRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchLt;
            }
            lifted1142 rightStrategy = new lifted1142();
            lifted1141 leftStrategy = new lifted1141();
            rightStrategy.v_566 = ltRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.u_566 = ltLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // lt succeeds only when the left value is smaller, as in (2, 5).
              termMatch = lt_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeLt;
        IStrategoTerm beforeLeq = termMatch;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        matchLeq:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (leqLeft.value == null)
            { 
              leqLeft.value = termMatch.getSubterm(0);
            }
            else if (leqLeft.value != termMatch.getSubterm(0) && !leqLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchLeq;
            }
            if (leqRight.value == null)
            { 
              leqRight.value = termMatch.getSubterm(1);
            }
            else if (leqRight.value != termMatch.getSubterm(1) && !leqRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchLeq;
            }
            lifted1144 rightStrategy = new lifted1144();
            lifted1143 leftStrategy = new lifted1143();
            rightStrategy.q_566 = leqRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.p_566 = leqLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // leq also accepts equality, so (5, 5) succeeds and (6, 5) fails.
              termMatch = leq_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeLeq;
        IStrategoTerm beforeLogic = termMatch;
        // logicCons is shared by the Or and And cases.
        IStrategoConstructor logicCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        // Or evaluates the left side first and tries the right only when the left fails. Both
        // sides use the same current node.
        if (logicCons == editor_2._consOr_2)
        { 
          // Both operands are read before either is evaluated, so the restore point stays the
          // unchanged Or term.
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = termMatch.getSubterm(0);
          right = termMatch.getSubterm(1);
          termMatch = eval_0_1.instance.invoke(context, left, p_678.value);
          if (termMatch != null)
          { 
            // Or returns the left result as it is, and the right side is never evaluated.
            return termMatch;
          }
          termMatch = eval_0_1.instance.invoke(context, right, p_678.value);
          if (termMatch != null)
          { 
            return termMatch;
          }
          // When both sides fail, the Or term falls through and ends in null.
          termMatch = beforeLogic;
        }
        if (logicCons == editor_2._consAnd_2)
        { 
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = termMatch.getSubterm(0);
          right = termMatch.getSubterm(1);
          // Both sides run against the same node, and a failing left skips the right entirely.
          termMatch = eval_0_1.instance.invoke(context, left, p_678.value);
          if (termMatch != null)
          { 
            termMatch = eval_0_1.instance.invoke(context, right, p_678.value);
            if (termMatch != null)
            { 
              // And yields the right side's result, so the left side only acts as a guard.
              return termMatch;
            }
          }
          // A failure on either side restores the And term, which then ends in null.
          termMatch = beforeLogic;
        }
        IStrategoTerm beforeMinus = termMatch;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        matchMinus:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (minusLeft.value == null)
            { 
              minusLeft.value = termMatch.getSubterm(0);
            }
            else if (minusLeft.value != termMatch.getSubterm(0) && !minusLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchMinus;
            }
            if (minusRight.value == null)
            { 
              minusRight.value = termMatch.getSubterm(1);
            }
            else if (minusRight.value != termMatch.getSubterm(1) && !minusRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchMinus;
            }
            lifted1146 rightStrategy = new lifted1146();
            lifted1145 leftStrategy = new lifted1145();
            rightStrategy.a_566 = minusRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.z_565 = minusLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // subt on the pair gives left minus right, so (7, 3) gives 4.
              termMatch = subt_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        // A failed operand or subtraction restores the Minus term, and no later case accepts it.
        termMatch = beforeMinus;
        IStrategoTerm beforeUMinus = termMatch;
        TermReference uminusOperand = new TermReference();
        matchUMinus:
        { 
          // UMinus has a single operand, which is bound to uminusOperand and read by lifted1148.
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (uminusOperand.value == null)
            { 
              uminusOperand.value = termMatch.getSubterm(0);
            }
            else if (uminusOperand.value != termMatch.getSubterm(0) && !uminusOperand.value.match(termMatch.getSubterm(0)))
            { 
              break matchUMinus;
            }
            lifted1148 operandStrategy = new lifted1148();
            operandStrategy.v_565 = uminusOperand;
            operandStrategy.p_678 = p_678;
            // The left value comes from lifted1147.instance and the right from the evaluated
            // operand. subt subtracts the operand from the left value.
            termMatch = split_2_0.instance.invoke(context, termMatch, lifted1147.instance, operandStrategy);
            if (termMatch != null)
            { 
              termMatch = subt_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        // A failed operand restores the UMinus term, which then ends in null.
        termMatch = beforeUMinus;
        IStrategoTerm beforePlus = termMatch;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        matchPlus:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (plusLeft.value == null)
            { 
              plusLeft.value = termMatch.getSubterm(0);
            }
            else if (plusLeft.value != termMatch.getSubterm(0) && !plusLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchPlus;
            }
            if (plusRight.value == null)
            { 
              plusRight.value = termMatch.getSubterm(1);
            }
            else if (plusRight.value != termMatch.getSubterm(1) && !plusRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchPlus;
            }
            lifted1150 rightStrategy = new lifted1150();
            lifted1149 leftStrategy = new lifted1149();
            rightStrategy.r_565 = plusRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.q_565 = plusLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // add on the pair sums the two values, so (2, 3) gives 5.
              termMatch = add_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforePlus;
        IStrategoTerm beforeMul = termMatch;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        matchMul:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (mulLeft.value == null)
            { 
              mulLeft.value = termMatch.getSubterm(0);
            }
            else if (mulLeft.value != termMatch.getSubterm(0) && !mulLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchMul;
            }
            if (mulRight.value == null)
            { 
              mulRight.value = termMatch.getSubterm(1);
            }
            else if (mulRight.value != termMatch.getSubterm(1) && !mulRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchMul;
            }
            lifted1152 rightStrategy = new lifted1152();
            lifted1151 leftStrategy = new lifted1151();
            rightStrategy.m_565 = mulRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.l_565 = mulLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // mul on the pair multiplies the two values, so (4, 3) gives 12.
              termMatch = mul_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeMul;
        IStrategoTerm beforeDiv = termMatch;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        matchDiv:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (divLeft.value == null)
            { 
              divLeft.value = termMatch.getSubterm(0);
            }
            else if (divLeft.value != termMatch.getSubterm(0) && !divLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchDiv;
            }
            if (divRight.value == null)
            { 
              divRight.value = termMatch.getSubterm(1);
            }
            else if (divRight.value != termMatch.getSubterm(1) && !divRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchDiv;
            }
            lifted1154 rightStrategy = new lifted1154();
            lifted1153 leftStrategy = new lifted1153();
            rightStrategy.h_565 = divRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.g_565 = divLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // div on two integers gives the integer quotient, so (7, 2) gives 3.
              termMatch = div_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeDiv;
        IStrategoTerm beforeMod = termMatch;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        matchMod:
        { 
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (modLeft.value == null)
            { 
              modLeft.value = termMatch.getSubterm(0);
            }
            else if (modLeft.value != termMatch.getSubterm(0) && !modLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchMod;
            }
            if (modRight.value == null)
            { 
              modRight.value = termMatch.getSubterm(1);
            }
            else if (modRight.value != termMatch.getSubterm(1) && !modRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchMod;
            }
            lifted1156 rightStrategy = new lifted1156();
            lifted1155 leftStrategy = new lifted1155();
            rightStrategy.c_565 = modRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.b_565 = modLeft;
            leftStrategy.p_678 = p_678;
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // mod on the pair gives the remainder, so (7, 2) gives 1.
              termMatch = mod_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        termMatch = beforeMod;
        IStrategoTerm beforeUnion = termMatch;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        matchUnion:
        { 
          // Union follows the same binding and split steps as the arithmetic operators.
          if (termMatch.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)termMatch).getConstructor())
          { 
            if (unionLeft.value == null)
            { 
              unionLeft.value = termMatch.getSubterm(0);
            }
            else if (unionLeft.value != termMatch.getSubterm(0) && !unionLeft.value.match(termMatch.getSubterm(0)))
            { 
              break matchUnion;
            }
            if (unionRight.value == null)
            { 
              unionRight.value = termMatch.getSubterm(1);
            }
            else if (unionRight.value != termMatch.getSubterm(1) && !unionRight.value.match(termMatch.getSubterm(1)))
            { 
              break matchUnion;
            }
            lifted1158 rightStrategy = new lifted1158();
            lifted1157 leftStrategy = new lifted1157();
            rightStrategy.x_564 = unionRight;
            rightStrategy.p_678 = p_678;
            leftStrategy.w_564 = unionLeft;
            leftStrategy.p_678 = p_678;
            // As in the arithmetic cases, split evaluates both operands against the same node
            // before union_0_0 sees the pair.
            termMatch = split_2_0.instance.invoke(context, termMatch, leftStrategy, rightStrategy);
            if (termMatch != null)
            { 
              // Both operands must evaluate to lists for union_0_0 to merge them.
              termMatch = union_0_0.instance.invoke(context, termMatch);
              if (termMatch != null)
              { 
                return termMatch;
              }
            }
          }
        }
        // Every operator that failed arrives here restored, and only Literal, Numeric and the
        // fallback remain.
        termMatch = beforeUnion;
        IStrategoTerm beforeLiteral = termMatch;
        // literalCons chooses by if/else between Literal on one side and Numeric plus the fallback
        // on the other, unlike the independent case sequences above.
        IStrategoConstructor literalCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
        // A literal yields its payload as it is, without evaluating it. The payload is returned at
        // the end of the method.
        if (literalCons == editor_2._consLiteral_1)
        { 
          IStrategoTerm literalValue = null;
          literalValue = termMatch.getSubterm(0);
          // The payload is never evaluated, so Literal(Call("term", [])) yields that Call term
          // itself and not the node.
          termMatch = literalValue;
        }
        else
        { 
          if (literalCons == editor_2._consNumeric_1)
          { 
            IStrategoTerm numericValue = null;
            IStrategoTerm number = null;
            numericValue = termMatch.getSubterm(0);
            // A numeric payload that is not a string is returned unchanged. A string is converted
            // with string_to_int, so "42" gives 42. A string that does not parse falls through to
            // the fallback, which then fails.
            termMatch = is_string_0_0.instance.invoke(context, numericValue);
            if (termMatch == null)
            { 
              termMatch = numericValue;
              number = numericValue;
              termMatch = number;
              return termMatch;
            }
            termMatch = string_to_int_0_0.instance.invoke(context, termMatch);
            if (termMatch != null)
            { 
              number = termMatch;
              termMatch = number;
              return termMatch;
            }
            // A string that string_to_int cannot parse, such as "abc", restores the Numeric term
            // before the fallback.
            termMatch = beforeLiteral;
          }
          // Any term that no case above accepted ends up here. This part repeats the string,
          // integer and Call checks from the top, and when none of them apply the strategy fails
          // with null.
          IStrategoTerm fallbackTerm = termMatch;
          IStrategoTerm fallbackString = null;
          fallbackString = termMatch;
          // The fallback starts from the restored input term, which the string and integer tests
          // at the top already rejected.
          termMatch = is_string_0_0.instance.invoke(context, fallbackString);
          if (termMatch == null)
          { 
            termMatch = fallbackTerm;
            IStrategoTerm fallbackBeforeInt = termMatch;
            IStrategoTerm fallbackInt = null;
            fallbackInt = termMatch;
            termMatch = is_int_0_0.instance.invoke(context, fallbackInt);
            if (termMatch == null)
            { 
              termMatch = fallbackBeforeInt;
              IStrategoTerm fallbackCall = termMatch;
              IStrategoConstructor fallbackCons = termMatch.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)termMatch).getConstructor() : null;
              // fallbackCons is read again from the restored term. The Call cases below follow the
              // ones at the top in the same order and with the same rules.
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
                  { 
                    termMatch = p_678.value;
                    IStrategoTerm valueTerm = termMatch;
                    termMatch = is_string_0_0.instance.invoke(context, termMatch);
                    if (termMatch != null)
                    { 
                      return termMatch;
                    }
                    termMatch = is_int_0_0.instance.invoke(context, valueTerm);
                    if (termMatch != null)
                    { 
                      return termMatch;
                    }
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
                  { 
                    termMatch = p_678.value;
                    return termMatch;
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm argument = null;
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                  { 
                    argument = ((IStrategoList)callArgs).head();
                    IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                    if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                    { 
                      IStrategoTerm beforeNot = termMatch;
                      // As at the top, a successful not returns the Call term itself.
                      termMatch = eval_0_1.instance.invoke(context, argument, p_678.value);
                      if (termMatch == null)
                      { 
                        termMatch = beforeNot;
                        return termMatch;
                      }
                    }
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
                  { 
                    termMatch = p_678.value;
                    return termMatch;
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                  { 
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && p_678.value != null)
                  { 
                    termMatch = is_string_0_0.instance.invoke(context, p_678.value);
                    if (termMatch != null)
                    { 
                      termMatch = explode_string_0_0.instance.invoke(context, termMatch);
                      if (termMatch != null)
                      { 
                        termMatch = length_0_0.instance.invoke(context, termMatch);
                        if (termMatch != null)
                        { 
                          return termMatch;
                        }
                      }
                    }
                  }
                }
                termMatch = fallbackCall;
              }
              if (fallbackCons == editor_2._consCall_2)
              { 
                IStrategoTerm argument = null;
                IStrategoTerm callName = termMatch.getSubterm(0);
                if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
                { 
                  IStrategoTerm callArgs = termMatch.getSubterm(1);
                  if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                  { 
                    argument = ((IStrategoList)callArgs).head();
                    IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                    if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                    { 
                      // The one-argument string-length evaluates its argument against the same
                      // node here too.
                      termMatch = eval_0_1.instance.invoke(context, argument, p_678.value);
                      if (termMatch != null)
                      { 
                        termMatch = is_string_0_0.instance.invoke(context, termMatch);
                        if (termMatch != null)
                        { 
                          termMatch = explode_string_0_0.instance.invoke(context, termMatch);
                          if (termMatch != null)
                          { 
                            termMatch = length_0_0.instance.invoke(context, termMatch);
                            if (termMatch != null)
                            { 
                              return termMatch;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // A term that reached the fallback and matched no Call case here fails. Unknown Call
              // names, failed paths, axes, tests and operators, and unparsable Numeric terms all
              // end with this null.
              return null;
            }
            termMatch = fallbackInt;
          }
          else
          { 
            termMatch = fallbackString;
          }
        }
      }
      else
      { 
        // An integer is returned unchanged, just like a string.
        termMatch = intCandidate;
      }
    }
    else
    { 
      // is_string returned the same term, so the input string is kept as the result.
      termMatch = stringCandidate;
    }
    // Strings, integers and Literal payloads all leave through this single return.
    return termMatch;
  }
}
