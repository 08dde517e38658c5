/*
 * Evaluates a query term made of path steps, axes, node tests and expressions against a current
 * term, the origin, and returns a term or a list of terms. invoke tries one alternative per query
 * constructor in a fixed order. An alternative that produces a result jumps to the shared success
 * exit; otherwise it restores the query into term and the next alternative examines it. Path
 * steps, predicates and boolean forms call invoke recursively, often with an intermediate result
 * as the new origin, while the lifted helper objects get TermReference cells holding subqueries
 * and the origin. Queries that no shown alternative accepts go to eval_0_1_fragment_0, and only
 * that fragment's failure makes invoke return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
 * Strategy with one term argument: the query arrives as the current term and the origin as
 * originRef.
 */
public class eval_0_1 extends Strategy 
{ 
    /**
     * Single shared instance; the class keeps no per-call state in fields, so one object can serve
     * every call.
     */
    public static eval_0_1 instance = new eval_0_1();

    /**
     * Evaluates the query against originRef. Root and axis steps yield lists, node tests yield the
     * origin itself, and comparisons, arithmetic, literals and numbers yield computed values. Null
     * means that no alternative, including the fragment, succeeded.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm originRef) {
        ITermFactory factory = context.getFactory();
        TermReference origin = new TermReference(originRef); // strategy argument
        // Pushes a trace frame on the context. Each exit below pops it with popOnSuccess or
        // popOnFailure, so any new return must do the same.
        context.push("eval_0_1");
        // input keeps the untouched query, because each alternative overwrites term and the next
        // alternative must start again from input.
        IStrategoTerm input = term;
        IStrategoTerm stepHead = null;
        // Cell that receives the rest of the path, so the list helper can read it later through
        // the cell.
        TermReference stepRest = new TermReference();
        IStrategoTerm headResult = null;
        // Every alternative that produces a result leaves it in term and breaks out of this block
        // to popOnSuccess.
        success: {
            stepMatch: {
                // Step(head, rest): head is evaluated against the current origin, then rest is
                // evaluated against what head produced.
                if (term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    stepHead = term.getSubterm(0);
                    // Binds rest into the fresh cell; the match branch only matters if the cell
                    // already held a term.
                    if (stepRest.value == null) {
                        stepRest.value = term.getSubterm(1);
                    } else if (stepRest.value != term.getSubterm(1) && !stepRest.value.match(term.getSubterm(1))) {
                        // A rest that differs from the one already bound abandons the Step
                        // alternative, and the forms below are tried.
                        break stepMatch;
                    }
                    // Recursive call: head is evaluated with the same origin as this call.
                    term = invoke(context, stepHead, origin.value);
                    if (term != null) {
                        IStrategoTerm headTerm = term;
                        // is_list_0_0 returns null for a non-list, which selects the single-result
                        // branch. headTerm keeps the value because the check overwrites term.
                        term = is_list_0_0.instance.invoke(context, term);
                        if (term == null) {
                            // single result: evaluate the rest of the path on it
                            term = headTerm;
                            headResult = headTerm;
                            // The head's result becomes the new origin for rest. Example: for
                            // Step(NameTest(x), Wildcard) on an origin whose constructor is x, the
                            // head returns the origin, which is not a list, so Wildcard runs on it
                            // and returns it again.
                            if (stepRest.value != null) {
                                term = invoke(context, stepRest.value, headResult);
                                if (term != null) {
                                    // If rest fails on the single result, control falls through to
                                    // the root and axis alternatives with the query restored.
                                    break success;
                                }
                            }
                        } else {
                            // list of results: evaluate the rest on each and flatten
                            lifted209 stepMapper = new lifted209();
                            // The helper reads rest through the shared cell, not through a copy of
                            // the term.
                            stepMapper.z_211 = stepRest;
                            // map_1_0 fails if the helper fails on any element; then the whole
                            // Step alternative is dropped.
                            term = map_1_0.instance.invoke(context, term, stepMapper);
                            if (term != null) {
                                // concat_0_0 joins the per-element lists into one list, for
                                // example [[a], [b, c]] becomes [a, b, c].
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    break success;
                                }
                            }
                        }
                    }
                }
            }
            // Step produced nothing, so the query is restored and classified by constructor. cons
            // is reused by the plain constructor checks that follow.
            term = input;
            IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            // RootPath yields the origin wrapped in a one-element list, or falls through when
            // there is no origin.
            if (cons == detect._consRootPath_0) {
                if (origin.value != null) {
                    term = factory.makeListCons(origin.value, (IStrategoList) detect.constNil0);
                    break success;
                }
                term = input;
            }
            // AbsPath(p) evaluates p against the same origin. The wrapper adds no behaviour of its
            // own here.
            if (cons == detect._consAbsPath_1) {
                IStrategoTerm absPath = null;
                absPath = term.getSubterm(0);
                term = invoke(context, absPath, origin.value);
                if (term != null) {
                    break success;
                }
                term = input;
            }
            // Forward step on the self axis: the test is evaluated on the origin itself.
            if (cons == detect._consFwdStep_2) {
                IStrategoTerm selfTest = null;
                IStrategoTerm axis = term.getSubterm(0);
                if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                    selfTest = term.getSubterm(1);
                    term = invoke(context, selfTest, origin.value);
                    // A failed test is not a failure of the step. It yields the empty list, so
                    // this alternative always succeeds once the axis is self.
                    if (term == null) {
                        term = detect.constNil0;
                        break success;
                    }
                    // A passing test gives a one-element list holding the test's result, for
                    // example [origin] for a Wildcard test.
                    term = factory.makeListCons(term, (IStrategoList) detect.constNil0);
                    break success;
                }
                term = input;
            }
            // Cell for the part that follows the descendant axis.
            TermReference descRest = new TermReference();
            descMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && detect._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                        if (descRest.value == null) {
                            descRest.value = term.getSubterm(1);
                        } else if (descRest.value != term.getSubterm(1) && !descRest.value.match(term.getSubterm(1))) {
                            break descMatch;
                        }
                        // Without an origin this alternative is skipped.
                        if (origin.value != null) {
                            term = origin.value;
                            // SSL_get_arguments gives the origin's direct subterms as a list. For
                            // a term with no subterms the list is empty, so map and concat then
                            // yield [].
                            term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                                    new IStrategoTerm[]{term});
                            // The helper sees the rest of the step through descRest.
                            lifted210 descMapper = new lifted210();
                            descMapper.o_211 = descRest;
                            // map_1_0 applies the helper to every direct subterm of origin. It fails
                            // if the helper fails on any of them. On failure the later FwdStep
                            // alternatives are tried.
                            term = map_1_0.instance.invoke(context, term, descMapper);
                            if (term != null) {
                                // The per-child result lists are flattened into one list.
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    break success;
                                }
                            }
                        }
                    }
                }
            }
            term = input;
            // Descendant-or-self step. Unlike the descendant axis, it starts from the origin
            // itself instead of from its subterms.
            TermReference descOrSelfRest = new TermReference();
            descOrSelfMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        if (descOrSelfRest.value == null) {
                            descOrSelfRest.value = term.getSubterm(1);
                        } else if (descOrSelfRest.value != term.getSubterm(1)
                                && !descOrSelfRest.value.match(term.getSubterm(1))) {
                            break descOrSelfMatch;
                        }
                        // Skipped when there is no origin.
                        if (origin.value != null) {
                            term = origin.value;
                            lifted216 descOrSelfCollector = new lifted216();
                            descOrSelfCollector.l_211 = descOrSelfRest;
                            // collect_all_1_0 walks the origin and its subterms and gathers the
                            // helper's results where it succeeds. An empty collection is still a
                            // success.
                            term = collect_all_1_0.instance.invoke(context, term, descOrSelfCollector);
                            if (term != null) {
                                break success;
                            }
                        }
                    }
                }
            }
            term = input;
            // Child step: keeps the results for the direct subterms of the origin that pass the
            // test.
            TermReference childRest = new TermReference();
            childMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && detect._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                        if (childRest.value == null) {
                            childRest.value = term.getSubterm(1);
                        } else if (childRest.value != term.getSubterm(1) && !childRest.value.match(term.getSubterm(1))) {
                            break childMatch;
                        }
                        if (origin.value != null) {
                            term = origin.value;
                            // Only the direct subterms are used here; deeper terms are not
                            // visited.
                            IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                                    new IStrategoTerm[]{term});
                            term = children;
                            lifted217 childFilter = new lifted217();
                            childFilter.i_211 = childRest;
                            // filter_1_0 keeps, in order, the helper's results for the children
                            // where it succeeds and drops the others. It does not fail on a list,
                            // and no children give [].
                            term = filter_1_0.instance.invoke(context, term, childFilter);
                            if (term != null) {
                                break success;
                            }
                        }
                    }
                }
            }
            // The remaining forward axes are identified by constructor again, because term was
            // restored.
            term = input;
            cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (cons == detect._consFwdStep_2) {
                IStrategoTerm annoTest = null;
                IStrategoTerm axis = term.getSubterm(0);
                // Annotation axis: the test runs against the origin's annotation list, not against
                // the origin.
                if (axis.getTermType() == IStrategoTerm.APPL
                        && detect._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                    annoTest = term.getSubterm(1);
                    IStrategoTerm stepTerm = term;
                    if (origin.value != null) {
                        term = origin.value;
                        IStrategoTerm originTerm = term;
                        // has_annos_0_0 fails for a term without annotations, and that case
                        // returns the empty list at once.
                        term = has_annos_0_0.instance.invoke(context, term);
                        if (term == null) {
                            // no annotations: empty result
                            term = originTerm;
                            term = detect.constNil0;
                            break success;
                        }
                    }
                    term = stepTerm;
                    IStrategoTerm annoMatch = null;
                    term = annoTest;
                    annoMatch = annoTest;
                    // Reached with an annotated origin or with no origin at all. Without an origin
                    // the result is [].
                    if (origin.value != null) {
                        // The whole annotation list becomes the origin of the test. For example, a
                        // ListTest test returns that list itself, so the result is [[a1, a2]].
                        term = get_annotations_0_0.instance.invoke(context, origin.value);
                        if (term != null) {
                            term = invoke(context, annoMatch, term);
                            if (term != null) {
                                term = factory.makeListCons(term, (IStrategoList) detect.constNil0);
                                break success;
                            }
                        }
                    }
                    // A failed test also gives []. Once the axis is the annotation axis, this
                    // alternative never falls through.
                    term = detect.constNil0;
                    break success;
                }
                term = input;
            }
            // Indexed child axis: picks one direct subterm of the origin by position.
            if (cons == detect._consFwdStep_2) {
                IStrategoTerm idx = null;
                IStrategoTerm children = null;
                IStrategoTerm axis = term.getSubterm(0);
                if (axis.getTermType() == IStrategoTerm.APPL
                        && detect._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                    // The position comes from the axis constructor, not from the step's second
                    // subterm. The step's test is not applied in this alternative.
                    idx = axis.getSubterm(0);
                    if (origin.value != null) {
                        term = origin.value;
                        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        children = arguments;
                        // make_int_0_0 turns the index term into an integer term. If that fails,
                        // the result is [].
                        term = make_int_0_0.instance.invoke(context, idx);
                        if (term != null) {
                            // index_0_0 takes the pair (position, children) and fails when the
                            // position is out of range, which also gives [].
                            term = factory.makeTuple(new IStrategoTerm[]{term, children});
                            term = index_0_0.instance.invoke(context, term);
                            if (term != null) {
                                term = factory.makeListCons(term, (IStrategoList) detect.constNil0);
                                break success;
                            }
                        }
                        // With an origin present this alternative always succeeds, either with one
                        // child in a list or with [].
                        term = detect.constNil0;
                        break success;
                    }
                }
                // Without an origin the query falls through to the predicate check.
                term = input;
            }
            // Predicate(path, test): filters what path produces.
            IStrategoTerm predPath = null;
            TermReference predTest = new TermReference();
            predicateMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                    predPath = term.getSubterm(0);
                    if (predTest.value == null) {
                        predTest.value = term.getSubterm(1);
                    } else if (predTest.value != term.getSubterm(1) && !predTest.value.match(term.getSubterm(1))) {
                        break predicateMatch;
                    }
                    // path is evaluated on the current origin, and its result goes to filter_1_0,
                    // which works on lists.
                    term = invoke(context, predPath, origin.value);
                    if (term != null) {
                        lifted218 predFilter = new lifted218();
                        predFilter.o_210 = predTest;
                        // The helper reads the test through predTest, and elements on which it
                        // fails are dropped. Example: a path giving [a, b] with a test that passes
                        // only on b leaves a one-element list with the helper's result for b.
                        term = filter_1_0.instance.invoke(context, term, predFilter);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            // NameTest(name) compares the origin's constructor with name.
            if (cons == detect._consNameTest_1) {
                IStrategoTerm name = null;
                name = term.getSubterm(0);
                if (origin.value != null) {
                    term = origin.value;
                    // SSL_get_constructor returns the origin's constructor. The identity check is
                    // a fast path before the structural match.
                    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{term});
                    if (constructor == name || name.match(constructor)) {
                        // Succeeds with the origin itself rather than a list, which is what lets
                        // Step treat it as a single result.
                        break success;
                    }
                }
                term = input;
            }
            // Wildcard accepts any origin and returns it unchanged.
            if (cons == detect._consWildcard_0) {
                if (origin.value != null) {
                    term = origin.value;
                    break success;
                }
                term = input;
            }
            if (cons == detect._consConsTest_0) {
                // matches only constructor applications: not a string, int, tuple or list
                if (origin.value != null) {
                    term = origin.value;
                    // Each library check overwrites term, so the saved copy restores the origin
                    // before the next check. Success is the case where all four checks fail.
                    IStrategoTerm stringCheck = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                        term = stringCheck;
                        IStrategoTerm intCheck = term;
                        term = is_int_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = intCheck;
                            IStrategoTerm tupleCheck = term;
                            term = is_tuple_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = tupleCheck;
                                IStrategoTerm listCheck = term;
                                term = is_list_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    // The origin is known to be none of the four kinds, so it is
                                    // the result.
                                    term = listCheck;
                                    break success;
                                }
                            }
                        }
                    }
                }
                term = input;
            }
            // AnnotationTest and the type tests that follow each return the library check's result
            // on the origin. They fall through when there is no origin or the check fails.
            if (cons == detect._consAnnotationTest_0) {
                if (origin.value != null) {
                    term = has_annotation_0_0.instance.invoke(context, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            if (cons == detect._consListTest_0) {
                if (origin.value != null) {
                    term = is_list_0_0.instance.invoke(context, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            if (cons == detect._consTupleTest_0) {
                if (origin.value != null) {
                    term = is_tuple_0_0.instance.invoke(context, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            if (cons == detect._consStringTest_0) {
                if (origin.value != null) {
                    term = is_string_0_0.instance.invoke(context, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            // Last of the type tests. If it fails, the comparison operators below are tried.
            if (cons == detect._consIntTest_0) {
                if (origin.value != null) {
                    term = is_int_0_0.instance.invoke(context, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            // Eq(left, right): both operands are evaluated against the same origin.
            TermReference eqLeft = new TermReference();
            TermReference eqRight = new TermReference();
            eqMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (eqLeft.value == null) {
                        eqLeft.value = term.getSubterm(0);
                    } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                        break eqMatch;
                    }
                    if (eqRight.value == null) {
                        eqRight.value = term.getSubterm(1);
                    } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                        break eqMatch;
                    }
                    // Each helper gets its operand cell and the shared origin cell. leftEval
                    // computes the left value and rightEval the right value.
                    lifted220 rightEval = new lifted220();
                    lifted219 leftEval = new lifted219();
                    rightEval.a_210 = eqRight;
                    rightEval.o_302 = origin;
                    leftEval.z_209 = eqLeft;
                    leftEval.o_302 = origin;
                    // split_2_0 applies both helpers to the Eq term and pairs their results as
                    // (left value, right value). If either side fails, the alternative is dropped.
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // eq_0_0 succeeds only when both values are equal. For example, (3, 3)
                        // passes, while (3, 4) falls through to the later alternatives and finally
                        // to the fragment.
                        term = eq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference neqLeft = new TermReference();
            TermReference neqRight = new TermReference();
            neqMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (neqLeft.value == null) {
                        neqLeft.value = term.getSubterm(0);
                    } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                        break neqMatch;
                    }
                    if (neqRight.value == null) {
                        neqRight.value = term.getSubterm(1);
                    } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                        break neqMatch;
                    }
                    lifted222 rightEval = new lifted222();
                    lifted221 leftEval = new lifted221();
                    rightEval.v_209 = neqRight;
                    rightEval.o_302 = origin;
                    leftEval.u_209 = neqLeft;
                    leftEval.o_302 = origin;
                    // Both operands are computed exactly as for Eq.
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // succeeds with the pair when the values differ
                        IStrategoTerm pair = term;
                        // A failed equality check becomes success with the saved pair. A
                        // successful check means the values are equal, so the alternative falls
                        // through.
                        term = eq_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = pair;
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference gtLeft = new TermReference();
            TermReference gtRight = new TermReference();
            gtMatch: {
                // Gt, Geq, Lt and Leq follow the Eq pattern and differ only in the library
                // comparison applied to the pair. For Gt, (5, 2) passes and (2, 5) falls through.
                if (term.getTermType() == IStrategoTerm.APPL && detect._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (gtLeft.value == null) {
                        gtLeft.value = term.getSubterm(0);
                    } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                        break gtMatch;
                    }
                    if (gtRight.value == null) {
                        gtRight.value = term.getSubterm(1);
                    } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                        break gtMatch;
                    }
                    lifted224 rightEval = new lifted224();
                    lifted223 leftEval = new lifted223();
                    // These helpers take their operand cell through the strategy field and the
                    // origin cell through currentTerm.
                    rightEval.strategy = gtRight;
                    rightEval.currentTerm = origin;
                    leftEval.p_209 = gtLeft;
                    leftEval.o_302 = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        term = gt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference geqLeft = new TermReference();
            TermReference geqRight = new TermReference();
            geqMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (geqLeft.value == null) {
                        geqLeft.value = term.getSubterm(0);
                    } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                        break geqMatch;
                    }
                    if (geqRight.value == null) {
                        geqRight.value = term.getSubterm(1);
                    } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                        break geqMatch;
                    }
                    lifted227 rightEval = new lifted227();
                    lifted225 leftEval = new lifted225();
                    rightEval.strategy = geqRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = geqLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // geq_0_0 also accepts equal values, for example (4, 4).
                        term = geq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference ltLeft = new TermReference();
            TermReference ltRight = new TermReference();
            ltMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (ltLeft.value == null) {
                        ltLeft.value = term.getSubterm(0);
                    } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                        break ltMatch;
                    }
                    if (ltRight.value == null) {
                        ltRight.value = term.getSubterm(1);
                    } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                        break ltMatch;
                    }
                    lifted240 rightEval = new lifted240();
                    lifted236 leftEval = new lifted236();
                    rightEval.strategy = ltRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = ltLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // lt_0_0: for example (2, 5) passes and (5, 2) falls through.
                        term = lt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference leqLeft = new TermReference();
            TermReference leqRight = new TermReference();
            leqMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (leqLeft.value == null) {
                        leqLeft.value = term.getSubterm(0);
                    } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                        break leqMatch;
                    }
                    if (leqRight.value == null) {
                        leqRight.value = term.getSubterm(1);
                    } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                        break leqMatch;
                    }
                    lifted253 rightEval = new lifted253();
                    lifted244 leftEval = new lifted244();
                    rightEval.strategy = leqRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = leqLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // leq_0_0: for example (5, 5) passes and (6, 5) falls through.
                        term = leq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            // Or(left, right) tries left first. right is evaluated only when left fails, and its
            // result is returned unchanged.
            if (cons == detect._consOr_2) {
                IStrategoTerm orLeft = null;
                IStrategoTerm orRight = null;
                orLeft = term.getSubterm(0);
                orRight = term.getSubterm(1);
                term = invoke(context, orLeft, origin.value);
                if (term != null) {
                    break success;
                }
                term = invoke(context, orRight, origin.value);
                if (term != null) {
                    break success;
                }
                term = input;
            }
            // And(left, right) needs both operands to succeed and returns the right operand's
            // result. The left result is discarded.
            if (cons == detect._consAnd_2) {
                IStrategoTerm andLeft = null;
                IStrategoTerm andRight = null;
                andLeft = term.getSubterm(0);
                andRight = term.getSubterm(1);
                term = invoke(context, andLeft, origin.value);
                if (term != null) {
                    // The right operand is evaluated against the same origin as the left operand,
                    // not against the left operand's result.
                    term = invoke(context, andRight, origin.value);
                    if (term != null) {
                        break success;
                    }
                }
                term = input;
            }
            TermReference minusLeft = new TermReference();
            TermReference minusRight = new TermReference();
            minusMatch: {
                // Minus, Plus, Mul, Div and Mod evaluate both operands on the origin with
                // split_2_0 and apply the library arithmetic to the pair. For example, Minus with
                // operands giving 7 and 2 yields 5.
                if (term.getTermType() == IStrategoTerm.APPL && detect._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (minusLeft.value == null) {
                        minusLeft.value = term.getSubterm(0);
                    } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                        break minusMatch;
                    }
                    if (minusRight.value == null) {
                        minusRight.value = term.getSubterm(1);
                    } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                        break minusMatch;
                    }
                    lifted300 rightEval = new lifted300();
                    lifted260 leftEval = new lifted260();
                    rightEval.strategy = minusRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = minusLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // If subt_0_0 fails on the pair, this alternative is dropped and the later
                        // ones are tried.
                        term = subt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference negated = new TermReference();
            negateMatch: {
                // UMinus(operand) has one operand, so only one cell is bound.
                if (term.getTermType() == IStrategoTerm.APPL && detect._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                    if (negated.value == null) {
                        negated.value = term.getSubterm(0);
                    } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                        break negateMatch;
                    }
                    lifted320 operandEval = new lifted320();
                    operandEval.strategy = negated;
                    operandEval.currentTerm = origin;
                    // computed as zero minus the operand
                    term = split_2_0.instance.invoke(context, term, lifted318.instance, operandEval);
                    if (term != null) {
                        term = subt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference plusLeft = new TermReference();
            TermReference plusRight = new TermReference();
            plusMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (plusLeft.value == null) {
                        plusLeft.value = term.getSubterm(0);
                    } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                        break plusMatch;
                    }
                    if (plusRight.value == null) {
                        plusRight.value = term.getSubterm(1);
                    } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                        break plusMatch;
                    }
                    lifted325 rightEval = new lifted325();
                    lifted321 leftEval = new lifted321();
                    rightEval.strategy = plusRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = plusLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // add_0_0: for example (2, 3) gives 5.
                        term = add_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference mulLeft = new TermReference();
            TermReference mulRight = new TermReference();
            mulMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (mulLeft.value == null) {
                        mulLeft.value = term.getSubterm(0);
                    } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                        break mulMatch;
                    }
                    if (mulRight.value == null) {
                        mulRight.value = term.getSubterm(1);
                    } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                        break mulMatch;
                    }
                    lifted335 rightEval = new lifted335();
                    lifted328 leftEval = new lifted328();
                    rightEval.strategy = mulRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = mulLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // mul_0_0: for example (4, 3) gives 12.
                        term = mul_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference divLeft = new TermReference();
            TermReference divRight = new TermReference();
            divMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (divLeft.value == null) {
                        divLeft.value = term.getSubterm(0);
                    } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                        break divMatch;
                    }
                    if (divRight.value == null) {
                        divRight.value = term.getSubterm(1);
                    } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                        break divMatch;
                    }
                    lifted338 rightEval = new lifted338();
                    lifted336 leftEval = new lifted336();
                    rightEval.strategy = divRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = divLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // div_0_0 on integers: for example (7, 2) gives 3.
                        term = div_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference modLeft = new TermReference();
            TermReference modRight = new TermReference();
            modMatch: {
                if (term.getTermType() == IStrategoTerm.APPL && detect._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (modLeft.value == null) {
                        modLeft.value = term.getSubterm(0);
                    } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                        break modMatch;
                    }
                    if (modRight.value == null) {
                        modRight.value = term.getSubterm(1);
                    } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                        break modMatch;
                    }
                    lifted341 rightEval = new lifted341();
                    lifted339 leftEval = new lifted339();
                    rightEval.strategy = modRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = modLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // mod_0_0: for example (7, 2) gives 1.
                        term = mod_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            term = input;
            TermReference unionLeft = new TermReference();
            TermReference unionRight = new TermReference();
            unionMatch: {
                // Union(left, right) evaluates both operands on the origin and combines the two
                // results with union_0_0, which works on lists.
                if (term.getTermType() == IStrategoTerm.APPL && detect._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (unionLeft.value == null) {
                        unionLeft.value = term.getSubterm(0);
                    } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                        break unionMatch;
                    }
                    if (unionRight.value == null) {
                        unionRight.value = term.getSubterm(1);
                    } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                        break unionMatch;
                    }
                    lifted344 rightEval = new lifted344();
                    lifted342 leftEval = new lifted342();
                    rightEval.strategy = unionRight;
                    rightEval.currentTerm = origin;
                    leftEval.strategy = unionLeft;
                    leftEval.currentTerm = origin;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // union_0_0 merges the pair into one list. For example, [a, b] and [b, c]
                        // give a list holding a, b and c, with b only once.
                        term = union_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break success;
                        }
                    }
                }
            }
            // Literal and Numeric are the last cases decided here; any other query goes to the
            // fragment.
            term = input;
            cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            // Literal(x) returns x itself without evaluating it and leaves the if/else straight
            // for popOnSuccess.
            if (cons == detect._consLiteral_1) {
                IStrategoTerm literal = null;
                literal = term.getSubterm(0);
                term = literal;
            } else {
                // Numeric(n) accepts either a number term or a string of digits.
                if (cons == detect._consNumeric_1) {
                    IStrategoTerm number = null;
                    IStrategoTerm numberValue = null;
                    number = term.getSubterm(0);
                    // is_string_0_0 returns null for a non-string, and then n is returned
                    // unchanged.
                    term = is_string_0_0.instance.invoke(context, number);
                    if (term == null) {
                        // already a number
                        term = number;
                        numberValue = number;
                        term = numberValue;
                        break success;
                    }
                    // A string is parsed with string_to_int_0_0, so for example "42" gives 42. A
                    // string that does not parse falls through to the fragment.
                    term = string_to_int_0_0.instance.invoke(context, term);
                    if (term != null) {
                        numberValue = term;
                        term = numberValue;
                        break success;
                    }
                    // Restoring input means the fragment receives the original Numeric query, not
                    // the result of the failed parse.
                    term = input;
                }
                // remaining cases are handled by the fragment
                eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
                // Only the origin cell is passed on; the fragment gets the query as its current
                // term.
                fragment.o_302 = origin;
                term = fragment.invoke(context, term);
                // The only failure exit. A null from the fragment becomes this strategy's null
                // after the trace frame is popped.
                if (term == null) {
                    context.popOnFailure();
                    return null;
                }
            }
        }
        // Every successful alternative joins here, with its result in term.
        context.popOnSuccess();
        return term;
    }
}
