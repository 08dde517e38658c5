/*
 * Interprets a small path-and-expression language over Stratego terms. The current term is an
 * expression tree, and the strategy argument is the context node it is evaluated against. The
 * single invoke method tries one expression constructor after another: a matching case either ends
 * with a result or restores the expression so the next case can inspect it, and recursive calls on
 * this instance evaluate sub-expressions. Path steps yield lists of nodes, node tests yield the
 * node itself, and comparison and arithmetic cases evaluate both operands through helper
 * strategies and combine the pair with library primitives. Anything left unmatched goes to
 * eval_0_1_fragment_0, and its failure makes the whole evaluation fail.
 */
package editor;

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
 * Extends Strategy so it can be called like any other Stratego strategy with one term argument; a
 * null return from invoke means failure.
 */
public class eval_0_1 extends Strategy 
{ 

	/**
	 * Shared instance used by callers; the class holds no other fields, so one instance serves
	 * every evaluation, including the recursive ones made through this.
	 */
	public static eval_0_1 instance = new eval_0_1();

	// Evaluates a path expression (the current term) against the given context node.
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm node) 
	{
		// The factory builds the one-element result lists and the (index, children) tuple made by
		// the path cases.
		ITermFactory factory = context.getFactory();
		// The node is wrapped in a TermReference so the same holder can be handed to the helper
		// strategies and the fragment through their p_678 fields; cases read the node through
		// nodeRef.value and skip their work when it is null.
		TermReference nodeRef = new TermReference(node);
		// Pushes this strategy's name on the context's trace stack; both exits at the end balance
		// it, with popOnSuccess or popOnFailure.
		context.push("eval_0_1");
		// Kept so later cases can restart from the unmodified expression after the Step case has
		// overwritten term with partial results.
		IStrategoTerm original = term;
		IStrategoTerm stepHead = null;
		// A reference rather than a plain local, because lifted1095 reads the tail through its
		// d_575 field when it is mapped over a list result.
		TermReference stepTail = new TermReference();
		IStrategoTerm stepResult = null;
		// Leaving this block with break success ends evaluation with term as the result; running
		// off its end without a break happens only after the Literal case or a successful fragment
		// call.
		success:
		{
			stepMatch:
			{
				// Step(head, tail): evaluate head, then tail on the result (or on each element of a list result)
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					// The head is evaluated first against the current node, and its result decides
					// whether the tail sees one node or a list of nodes.
					stepHead = term.getSubterm(0);
					if (stepTail.value == null)
						stepTail.value = term.getSubterm(1);
					else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1)))
						break stepMatch;
					term = this.invoke(context, stepHead, nodeRef.value);
					// A failing head makes the whole Step case fail, and control moves on to the
					// path cases with the original expression.
					if (term != null)
					{
						IStrategoTerm headResult = term;
						// is_list_0_0 returns the term on success and null otherwise, so the null
						// branch is the single-node case, and term must be put back to the head
						// result.
						term = is_list_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = headResult;
							stepResult = headResult;
							if (stepTail.value != null)
							{
								// With a single result, the tail runs with that result as its
								// node; a head yielding node n makes the tail evaluate with n as
								// context.
								term = this.invoke(context, stepTail.value, stepResult);
								if (term != null)
									break success;
							}
						}
						else
						{
							// For a list result, lifted1095 carries the tail and map_1_0 applies
							// it to each element; map fails as a whole if any element fails, which
							// sends control on to the next case.
							lifted1095 tailEval = new lifted1095();
							tailEval.d_575 = stepTail;
							term = map_1_0.instance.invoke(context, term, tailEval);
							if (term != null)
							{
								// concat_0_0 flattens the per-element lists, e.g. [[a], [], [b,
								// c]] becomes [a, b, c]; it fails if any element is not a list.
								term = concat_0_0.instance.invoke(context, term);
								if (term != null)
									break success;
							}
						}
					}
				}
			}
			// Each case from here on starts from the restored expression, since a failed Step
			// attempt may have left a partial result in term.
			term = original;
			IStrategoTerm pathTerm = term;
			// The constructor is read once and shared by the RootPath, AbsPath and self-axis
			// checks below.
			IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if(pathCons == editor_2._consRootPath_0)
			{
				if (nodeRef.value != null)
				{
					// RootPath returns the context node itself wrapped in a one-element list; with
					// no node the case falls through to the next checks.
					term = factory.makeListCons(nodeRef.value, (IStrategoList)editor_2.constNil0);
					break success;
				}
				term = pathTerm;
			}
			if(pathCons == editor_2._consAbsPath_1)
			{
				IStrategoTerm absPathBody = null;
				absPathBody = term.getSubterm(0);
				// AbsPath evaluates its body against the same node, so its result is whatever the
				// body returns.
				term = this.invoke(context, absPathBody, nodeRef.value);
				if (term != null)
					break success;
				term = pathTerm;
			}
			if(pathCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm selfTest = null;
				IStrategoTerm selfAxis = term.getSubterm(0);
				// The self axis applies the node test to the node. A failing test gives the empty
				// list rather than failure, and a success gives a one-element list holding the
				// test's result.
				if(selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)selfAxis).getConstructor())
				{
					selfTest = term.getSubterm(1);
					term = this.invoke(context, selfTest, nodeRef.value);
					if (term == null)
					{
						term = editor_2.constNil0;
						break success;
					}
					term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
					break success;
				}
				term = pathTerm;
			}
			IStrategoTerm descendantTerm = term;
			TermReference descendantTest = new TermReference();
			descendantMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					// The descendant axis starts from the node's direct subterms rather than from
					// the node itself; lifted1096 receives the node test through its s_574 field.
					IStrategoTerm descendantAxis = term.getSubterm(0);
					if(descendantAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)descendantAxis).getConstructor())
					{
						if (descendantTest.value == null)
							descendantTest.value = term.getSubterm(1);
						else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
							break descendantMatch;
						if (nodeRef.value != null)
						{
							term = nodeRef.value;
							// SSL_get_arguments gives the node's direct subterms as a list, e.g.
							// f(a, b) yields [a, b].
							term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
							lifted1096 descendantEval = new lifted1096();
							descendantEval.s_574 = descendantTest;
							// The node's direct subterms are mapped over and the results are
							// concatenated, so each per-element result must itself be a list.
							term = map_1_0.instance.invoke(context, term, descendantEval);
							if (term != null)
							{
								term = concat_0_0.instance.invoke(context, term);
								if (term != null)
									break success;
							}
						}
					}
				}
			}
			term = descendantTerm;
			IStrategoTerm descendantOrSelfTerm = term;
			TermReference descendantOrSelfTest = new TermReference();
			descendantOrSelfMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
					if(descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)descendantOrSelfAxis).getConstructor())
					{
						if (descendantOrSelfTest.value == null)
							descendantOrSelfTest.value = term.getSubterm(1);
						else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
							break descendantOrSelfMatch;
						if (nodeRef.value != null)
						{
							term = nodeRef.value;
							lifted1098 descendantOrSelfEval = new lifted1098();
							descendantOrSelfEval.p_574 = descendantOrSelfTest;
							// collect_all_1_0 walks the node and its subterms and gathers into one
							// list those for which lifted1098 succeeds; because the walk includes
							// the node itself, this differs from the descendant case, which starts
							// at the children.
							term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfEval);
							if (term != null)
								break success;
						}
					}
				}
			}
			term = descendantOrSelfTerm;
			IStrategoTerm childTerm = term;
			TermReference childTest = new TermReference();
			childMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm childAxis = term.getSubterm(0);
					if(childAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)childAxis).getConstructor())
					{
						if (childTest.value == null)
							childTest.value = term.getSubterm(1);
						else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
							break childMatch;
						if (nodeRef.value != null)
						{
							term = nodeRef.value;
							IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
							term = children;
							lifted1099 childEval = new lifted1099();
							childEval.m_574 = childTest;
							// filter_1_0 keeps the results of lifted1099 for the children where it
							// succeeds and drops the rest instead of failing, so children [a, b,
							// c] with success only on b give a one-element list.
							term = filter_1_0.instance.invoke(context, term, childEval);
							if (term != null)
								break success;
						}
					}
				}
			}
			term = childTerm;
			IStrategoTerm fwdStepTerm = term;
			IStrategoConstructor fwdStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Once the axis matches, the annotation case never fails: a node without annotations,
			// a missing node, a failed lookup or a failing test each give the empty list.
			if(fwdStepCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm annotationTest = null;
				IStrategoTerm annotationAxis = term.getSubterm(0);
				if(annotationAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)annotationAxis).getConstructor())
				{
					annotationTest = term.getSubterm(1);
					IStrategoTerm annotationStep = term;
					if (nodeRef.value != null)
					{
						term = nodeRef.value;
						IStrategoTerm annotatedNode = term;
						// has_annos_0_0 fails for a node with no annotations, which ends the case
						// with the empty list before any test runs.
						term = has_annos_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = annotatedNode;
							term = editor_2.constNil0;
							break success;
						}
					}
					term = annotationStep;
					IStrategoTerm testToApply = null;
					term = annotationTest;
					testToApply = annotationTest;
					if (nodeRef.value != null)
					{
						// The annotation list itself becomes the node that the test is evaluated
						// against, and the test's result is wrapped in a one-element list.
						term = get_annotations_0_0.instance.invoke(context, nodeRef.value);
						if (term != null)
						{
							term = this.invoke(context, testToApply, term);
							if (term != null)
							{
								term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
								break success;
							}
						}
					}
					term = editor_2.constNil0;
					break success;
				}
				term = fwdStepTerm;
			}
			if(fwdStepCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm childIndex = null;
				IStrategoTerm indexedChildren = null;
				IStrategoTerm indexedAxis = term.getSubterm(0);
				// The index is converted by make_int_0_0 and paired with the children list. A
				// conversion or lookup failure gives the empty list, while a missing node lets the
				// case fall through to the later checks.
				if(indexedAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)indexedAxis).getConstructor())
				{
					childIndex = indexedAxis.getSubterm(0);
					if (nodeRef.value != null)
					{
						term = nodeRef.value;
						IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
						indexedChildren = arguments;
						term = make_int_0_0.instance.invoke(context, childIndex);
						if (term != null)
						{
							// The (index, children) tuple is the argument shape index_0_0 takes,
							// e.g. converted index k and children [a, b, c] give (k, [a, b, c]).
							term = factory.makeTuple(new IStrategoTerm[] { term, indexedChildren });
							term = index_0_0.instance.invoke(context, term);
							if (term != null)
							{
								term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
								break success;
							}
						}
						term = editor_2.constNil0;
						break success;
					}
				}
				// A FwdStep with any other axis, or an indexed step with no node, continues with
				// the step restored; no later constructor check matches it, so it reaches the
				// fragment.
				term = fwdStepTerm;
			}
			IStrategoTerm predicateTerm = term;
			IStrategoTerm predicateBase = null;
			TermReference predicateFilter = new TermReference();
			predicateMatch:
			{
				// Predicate evaluates its base against the node, then filters the result with
				// lifted1100, which holds the filter expression in t_573.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
				{
					predicateBase = term.getSubterm(0);
					if (predicateFilter.value == null)
						predicateFilter.value = term.getSubterm(1);
					else if (predicateFilter.value != term.getSubterm(1) && !predicateFilter.value.match(term.getSubterm(1)))
						break predicateMatch;
					term = this.invoke(context, predicateBase, nodeRef.value);
					if (term != null)
					{
						lifted1100 filterEval = new lifted1100();
						filterEval.t_573 = predicateFilter;
						// Elements on which lifted1100 fails are dropped, and its results replace
						// the kept ones; a base result that is not a list makes filter_1_0, and so
						// this case, fail.
						term = filter_1_0.instance.invoke(context, term, filterEval);
						if (term != null)
							break success;
					}
				}
			}
			term = predicateTerm;
			IStrategoTerm testTerm = term;
			IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// SSL_get_constructor gives the node's constructor name, which is compared with the
			// tested name first by identity and then by structural match; on success the node
			// itself, not the name, is the result.
			if(testCons == editor_2._consNameTest_1)
			{
				IStrategoTerm testedName = null;
				testedName = term.getSubterm(0);
				if (nodeRef.value != null)
				{
					term = nodeRef.value;
					IStrategoTerm nodeCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
					if (nodeCons == testedName || testedName.match(nodeCons))
						break success;
				}
				term = testTerm;
			}
			// The wildcard accepts any non-null node and returns it unchanged.
			if(testCons == editor_2._consWildcard_0)
			{
				if (nodeRef.value != null)
				{
					term = nodeRef.value;
					break success;
				}
				term = testTerm;
			}
			// ConsTest: the node is a constructor application, not a string, int, tuple or list
			if(testCons == editor_2._consConsTest_0)
			{
				// Each check restores term after it fails, because a failed library call leaves
				// term null; the node is returned only when all four checks fail.
				if (nodeRef.value != null)
				{
					term = nodeRef.value;
					IStrategoTerm stringCheck = term;
					term = is_string_0_0.instance.invoke(context, term);
					if (term == null)
					{
						term = stringCheck;
						IStrategoTerm intCheck = term;
						term = is_int_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = intCheck;
							IStrategoTerm tupleCheck = term;
							term = is_tuple_0_0.instance.invoke(context, term);
							if (term == null)
							{
								term = tupleCheck;
								IStrategoTerm listCheck = term;
								term = is_list_0_0.instance.invoke(context, term);
								if (term == null)
								{
									term = listCheck;
									break success;
								}
							}
						}
					}
				}
				term = testTerm;
			}
			// This and the following node tests return the library predicate's result, and fall
			// through to the next case when there is no node or the predicate fails.
			if(testCons == editor_2._consAnnotationTest_0)
			{
				if (nodeRef.value != null)
				{
					term = has_annotation_0_0.instance.invoke(context, nodeRef.value);
					if (term != null)
						break success;
				}
				term = testTerm;
			}
			if(testCons == editor_2._consListTest_0)
			{
				if (nodeRef.value != null)
				{
					term = is_list_0_0.instance.invoke(context, nodeRef.value);
					if (term != null)
						break success;
				}
				term = testTerm;
			}
			if(testCons == editor_2._consTupleTest_0)
			{
				if (nodeRef.value != null)
				{
					term = is_tuple_0_0.instance.invoke(context, nodeRef.value);
					if (term != null)
						break success;
				}
				term = testTerm;
			}
			if(testCons == editor_2._consStringTest_0)
			{
				if (nodeRef.value != null)
				{
					term = is_string_0_0.instance.invoke(context, nodeRef.value);
					if (term != null)
						break success;
				}
				term = testTerm;
			}
			if(testCons == editor_2._consIntTest_0)
			{
				if (nodeRef.value != null)
				{
					term = is_int_0_0.instance.invoke(context, nodeRef.value);
					if (term != null)
						break success;
				}
				term = testTerm;
			}
			IStrategoTerm eqTerm = term;
			TermReference eqLeft = new TermReference();
			TermReference eqRight = new TermReference();
			eqMatch:
			{
				// Both operands are bound into references, then split_2_0 applies lifted1101 and
				// lifted1102 to the Eq term to build a (left, right) pair; each helper also
				// receives nodeRef through p_678.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (eqLeft.value == null)
						eqLeft.value = term.getSubterm(0);
					else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
						break eqMatch;
					if (eqRight.value == null)
						eqRight.value = term.getSubterm(1);
					else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
						break eqMatch;
					lifted1102 eqRightEval = new lifted1102();
					lifted1101 eqLeftEval = new lifted1101();
					eqRightEval.f_573 = eqRight;
					eqRightEval.p_678 = nodeRef;
					eqLeftEval.e_573 = eqLeft;
					eqLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, eqLeftEval, eqRightEval);
					if (term != null)
					{
						// eq_0_0 succeeds only for equal components, e.g. (3, 3) passes and (3, 4)
						// falls through to the Neq check.
						term = eq_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = eqTerm;
			IStrategoTerm neqTerm = term;
			TermReference neqLeft = new TermReference();
			TermReference neqRight = new TermReference();
			neqMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (neqLeft.value == null)
						neqLeft.value = term.getSubterm(0);
					else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
						break neqMatch;
					if (neqRight.value == null)
						neqRight.value = term.getSubterm(1);
					else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
						break neqMatch;
					lifted1104 neqRightEval = new lifted1104();
					lifted1103 neqLeftEval = new lifted1103();
					neqRightEval.a_573 = neqRight;
					neqRightEval.p_678 = nodeRef;
					neqLeftEval.z_572 = neqLeft;
					neqLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, neqLeftEval, neqRightEval);
					if (term != null)
					{
						IStrategoTerm neqPair = term;
						// Neq succeeds exactly when eq_0_0 fails, and returns the operand pair; if
						// split_2_0 itself fails, Neq fails too rather than counting as unequal.
						term = eq_0_0.instance.invoke(context, term);
						if (term == null)
						{
							term = neqPair;
							break success;
						}
					}
				}
			}
			term = neqTerm;
			IStrategoTerm gtTerm = term;
			TermReference gtLeft = new TermReference();
			TermReference gtRight = new TermReference();
			gtMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (gtLeft.value == null)
						gtLeft.value = term.getSubterm(0);
					else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
						break gtMatch;
					if (gtRight.value == null)
						gtRight.value = term.getSubterm(1);
					else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
						break gtMatch;
					lifted1106 gtRightEval = new lifted1106();
					lifted1105 gtLeftEval = new lifted1105();
					gtRightEval.v_572 = gtRight;
					gtRightEval.p_678 = nodeRef;
					gtLeftEval.u_572 = gtLeft;
					gtLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, gtLeftEval, gtRightEval);
					if (term != null)
					{
						// Same pairing as Eq; gt_0_0 succeeds only when the left value is greater,
						// e.g. (5, 2) succeeds and (2, 5) moves on.
						term = gt_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = gtTerm;
			IStrategoTerm geqTerm = term;
			TermReference geqLeft = new TermReference();
			TermReference geqRight = new TermReference();
			geqMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (geqLeft.value == null)
						geqLeft.value = term.getSubterm(0);
					else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
						break geqMatch;
					if (geqRight.value == null)
						geqRight.value = term.getSubterm(1);
					else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
						break geqMatch;
					lifted1108 geqRightEval = new lifted1108();
					lifted1107 geqLeftEval = new lifted1107();
					geqRightEval.q_572 = geqRight;
					geqRightEval.p_678 = nodeRef;
					geqLeftEval.p_572 = geqLeft;
					geqLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, geqLeftEval, geqRightEval);
					if (term != null)
					{
						// geq_0_0 also accepts equal values, so (4, 4) succeeds here although it
						// failed Gt.
						term = geq_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = geqTerm;
			IStrategoTerm ltTerm = term;
			TermReference ltLeft = new TermReference();
			TermReference ltRight = new TermReference();
			ltMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (ltLeft.value == null)
						ltLeft.value = term.getSubterm(0);
					else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
						break ltMatch;
					if (ltRight.value == null)
						ltRight.value = term.getSubterm(1);
					else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
						break ltMatch;
					lifted1110 ltRightEval = new lifted1110();
					lifted1109 ltLeftEval = new lifted1109();
					ltRightEval.l_572 = ltRight;
					ltRightEval.p_678 = nodeRef;
					ltLeftEval.k_572 = ltLeft;
					ltLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, ltLeftEval, ltRightEval);
					if (term != null)
					{
						// lt_0_0 succeeds only when the left value is smaller, e.g. (2, 5).
						term = lt_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = ltTerm;
			IStrategoTerm leqTerm = term;
			TermReference leqLeft = new TermReference();
			TermReference leqRight = new TermReference();
			leqMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (leqLeft.value == null)
						leqLeft.value = term.getSubterm(0);
					else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
						break leqMatch;
					if (leqRight.value == null)
						leqRight.value = term.getSubterm(1);
					else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
						break leqMatch;
					lifted1112 leqRightEval = new lifted1112();
					lifted1111 leqLeftEval = new lifted1111();
					leqRightEval.g_572 = leqRight;
					leqRightEval.p_678 = nodeRef;
					leqLeftEval.f_572 = leqLeft;
					leqLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, leqLeftEval, leqRightEval);
					if (term != null)
					{
						// leq_0_0 also accepts equal values, e.g. (4, 4).
						term = leq_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = leqTerm;
			IStrategoTerm logicTerm = term;
			IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Or short-circuits: the right operand is tried only when the left fails, and the
			// first successful result is returned as it is.
			if(logicCons == editor_2._consOr_2)
			{
				IStrategoTerm orLeft = null;
				IStrategoTerm orRight = null;
				orLeft = term.getSubterm(0);
				orRight = term.getSubterm(1);
				term = this.invoke(context, orLeft, nodeRef.value);
				if (term != null)
					break success;
				term = this.invoke(context, orRight, nodeRef.value);
				if (term != null)
					break success;
				term = logicTerm;
			}
			if(logicCons == editor_2._consAnd_2)
			{
				IStrategoTerm andLeft = null;
				IStrategoTerm andRight = null;
				andLeft = term.getSubterm(0);
				andRight = term.getSubterm(1);
				term = this.invoke(context, andLeft, nodeRef.value);
				if (term != null)
				{
					// The right operand runs against the same node as the left one. And fails if
					// either side fails and otherwise returns the right side's result.
					term = this.invoke(context, andRight, nodeRef.value);
					if (term != null)
						break success;
				}
				term = logicTerm;
			}
			IStrategoTerm minusTerm = term;
			TermReference minusLeft = new TermReference();
			TermReference minusRight = new TermReference();
			minusMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (minusLeft.value == null)
						minusLeft.value = term.getSubterm(0);
					else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
						break minusMatch;
					if (minusRight.value == null)
						minusRight.value = term.getSubterm(1);
					else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
						break minusMatch;
					lifted1114 minusRightEval = new lifted1114();
					lifted1113 minusLeftEval = new lifted1113();
					minusRightEval.q_571 = minusRight;
					minusRightEval.p_678 = nodeRef;
					minusLeftEval.p_571 = minusLeft;
					minusLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, minusLeftEval, minusRightEval);
					if (term != null)
					{
						// subt_0_0 subtracts the right value from the left, e.g. (7, 3) gives 4;
						// any failure passes control to the unary minus check.
						term = subt_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = minusTerm;
			IStrategoTerm negateTerm = term;
			TermReference negateOperand = new TermReference();
			negateMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
				{
					if (negateOperand.value == null)
						negateOperand.value = term.getSubterm(0);
					else if (negateOperand.value != term.getSubterm(0) && !negateOperand.value.match(term.getSubterm(0)))
						break negateMatch;
					// Only the operand is bound here; operandEval supplies the right side of the
					// pair, while lifted1115's shared instance supplies the left.
					lifted1116 operandEval = new lifted1116();
					operandEval.l_571 = negateOperand;
					operandEval.p_678 = nodeRef;
					// unary minus: left side comes from lifted1115, the operand is subtracted from it
					term = split_2_0.instance.invoke(context, term, lifted1115.instance, operandEval);
					if (term != null)
					{
						term = subt_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = negateTerm;
			IStrategoTerm plusTerm = term;
			TermReference plusLeft = new TermReference();
			TermReference plusRight = new TermReference();
			plusMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (plusLeft.value == null)
						plusLeft.value = term.getSubterm(0);
					else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
						break plusMatch;
					if (plusRight.value == null)
						plusRight.value = term.getSubterm(1);
					else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
						break plusMatch;
					lifted1118 plusRightEval = new lifted1118();
					lifted1117 plusLeftEval = new lifted1117();
					plusRightEval.h_571 = plusRight;
					plusRightEval.p_678 = nodeRef;
					plusLeftEval.g_571 = plusLeft;
					plusLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, plusLeftEval, plusRightEval);
					if (term != null)
					{
						// add_0_0 sums the pair, e.g. (2, 3) gives 5.
						term = add_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = plusTerm;
			IStrategoTerm mulTerm = term;
			TermReference mulLeft = new TermReference();
			TermReference mulRight = new TermReference();
			mulMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (mulLeft.value == null)
						mulLeft.value = term.getSubterm(0);
					else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
						break mulMatch;
					if (mulRight.value == null)
						mulRight.value = term.getSubterm(1);
					else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
						break mulMatch;
					lifted1120 mulRightEval = new lifted1120();
					lifted1119 mulLeftEval = new lifted1119();
					mulRightEval.c_571 = mulRight;
					mulRightEval.p_678 = nodeRef;
					mulLeftEval.b_571 = mulLeft;
					mulLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, mulLeftEval, mulRightEval);
					if (term != null)
					{
						// mul_0_0 multiplies the pair, e.g. (4, 3) gives 12.
						term = mul_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = mulTerm;
			IStrategoTerm divTerm = term;
			TermReference divLeft = new TermReference();
			TermReference divRight = new TermReference();
			divMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (divLeft.value == null)
						divLeft.value = term.getSubterm(0);
					else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
						break divMatch;
					if (divRight.value == null)
						divRight.value = term.getSubterm(1);
					else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
						break divMatch;
					lifted1122 divRightEval = new lifted1122();
					lifted1121 divLeftEval = new lifted1121();
					divRightEval.x_570 = divRight;
					divRightEval.p_678 = nodeRef;
					divLeftEval.w_570 = divLeft;
					divLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, divLeftEval, divRightEval);
					if (term != null)
					{
						// The (left, right) pair goes to div_0_0 with the left value as dividend;
						// its failure passes control on to the Mod check.
						term = div_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = divTerm;
			IStrategoTerm modTerm = term;
			TermReference modLeft = new TermReference();
			TermReference modRight = new TermReference();
			modMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (modLeft.value == null)
						modLeft.value = term.getSubterm(0);
					else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
						break modMatch;
					if (modRight.value == null)
						modRight.value = term.getSubterm(1);
					else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
						break modMatch;
					lifted1124 modRightEval = new lifted1124();
					lifted1123 modLeftEval = new lifted1123();
					modRightEval.s_570 = modRight;
					modRightEval.p_678 = nodeRef;
					modLeftEval.r_570 = modLeft;
					modLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, modLeftEval, modRightEval);
					if (term != null)
					{
						// mod_0_0 gives the remainder of left by right, e.g. (7, 3) gives 1.
						term = mod_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = modTerm;
			IStrategoTerm unionTerm = term;
			TermReference unionLeft = new TermReference();
			TermReference unionRight = new TermReference();
			unionMatch:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
				{
					if (unionLeft.value == null)
						unionLeft.value = term.getSubterm(0);
					else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
						break unionMatch;
					if (unionRight.value == null)
						unionRight.value = term.getSubterm(1);
					else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
						break unionMatch;
					lifted1126 unionRightEval = new lifted1126();
					lifted1125 unionLeftEval = new lifted1125();
					unionRightEval.n_570 = unionRight;
					unionRightEval.p_678 = nodeRef;
					unionLeftEval.m_570 = unionLeft;
					unionLeftEval.p_678 = nodeRef;
					term = split_2_0.instance.invoke(context, term, unionLeftEval, unionRightEval);
					if (term != null)
					{
						// union_0_0 combines the two operand values into one list; its failure
						// passes control to the Literal and Numeric checks.
						term = union_0_0.instance.invoke(context, term);
						if (term != null)
							break success;
					}
				}
			}
			term = unionTerm;
			IStrategoTerm literalTerm = term;
			IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// A Literal yields its payload unchanged; this branch has no break, so control leaves
			// the success block normally and the payload is returned.
			if(literalCons == editor_2._consLiteral_1)
			{
				IStrategoTerm literalValue = null;
				literalValue = term.getSubterm(0);
				term = literalValue;
			}
			else
			{
				// A non-string payload is returned unchanged; a string is parsed instead, and an
				// unparsable one restores the Numeric term and hands it to the fragment.
				if(literalCons == editor_2._consNumeric_1)
				{
					IStrategoTerm numericValue = null;
					IStrategoTerm number = null;
					numericValue = term.getSubterm(0);
					term = is_string_0_0.instance.invoke(context, numericValue);
					if (term == null)
					{
						term = numericValue;
						number = numericValue;
						term = number;
						break success;
					}
					// string_to_int_0_0 turns a numeric string into an integer term, e.g. "42"
					// gives 42.
					term = string_to_int_0_0.instance.invoke(context, term);
					if (term != null)
					{
						number = term;
						term = number;
						break success;
					}
					term = literalTerm;
				}
				// remaining cases are handled by the split-off fragment
				eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
				fragment.p_678 = nodeRef;
				term = fragment.invoke(context, term);
				if (term == null)
				{
					// A failing fragment is the only failure exit of this strategy: the trace
					// entry is popped and null is returned.
					context.popOnFailure();
					return null;
				}
			}
		}
		// Reached after any break success, after the Literal case and after a successful fragment
		// call.
		context.popOnSuccess();
		return term;
	}
}
