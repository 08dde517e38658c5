/*
 * Evaluates one query expression term against a current node held in the shared o_302 reference,
 * trying a fixed sequence of alternatives keyed on the expression's shape and returning the first
 * result that succeeds, with null meaning failure. Bare strings, ints and Literal payloads
 * evaluate to themselves, and Call terms give built-in functions such as value, term, not, true
 * and string-length. Step, path, axis and node-test terms move to or test nodes. Comparison and
 * arithmetic terms pair both operands' values with split and combine them with library operations.
 * Subexpressions go through recursive eval_0_1 calls that pass the node explicitly, and o_302
 * itself must be assigned before invoke because most alternatives dereference it.
 */
package detection;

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
 * A Strategy whose invoke returns the evaluated result term, or null when the expression cannot be
 * evaluated against the current node.
 */
final class eval_0_1_fragment_0 extends Strategy
{ 
/**
 * Reference to the node being queried. The closures built below receive this same reference rather
 * than its value, so they always read the node it currently holds. A null value makes every
 * node-reading alternative fail and fall through, but a null reference would throw on the first
 * dereference.
 */
TermReference o_302 = null; 

// Evaluates a query expression against the current node held in o_302.
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
// The factory builds the one-element lists and pairs returned below, and detect.constNil0 supplies
// the empty list they end in.
ITermFactory termFactory = context.getFactory();
// term153 keeps the incoming expression. Every failing alternative resets term to a saved copy
// like this one, so the next alternative tests the original expression and not a partial result or
// a null left behind by a failed library call.
IStrategoTerm term153 = term;
IStrategoTerm s_206 = null;
s_206 = term;
// A bare string expression evaluates to itself: when is_string succeeds, all other alternatives
// are skipped and s_206 is returned at the end.
term = is_string_0_0.instance.invoke( context, s_206 );
if ( term == null )
{ 
term = term153;
IStrategoTerm term154 = term;
IStrategoTerm n_206 = null;
n_206 = term;
// A bare int expression likewise evaluates to itself and is returned as n_206 at the end.
term = is_int_0_0.instance.invoke( context, n_206 );
if ( term == null )
{ 
term = term154;
IStrategoTerm term155 = term;
// cons42 is read once and shared by all the Call alternatives below. It is null for anything that
// is not a constructor application, so lists and tuples never match them.
IStrategoConstructor cons42 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
// Call("value", []) yields the node only when the node is a string or an int. Any other node, or
// no node at all, makes this alternative fall through.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm t1 = term.getSubterm( 0 );
if ( t1.getTermType() == IStrategoTerm.STRING && "value".equals( (( IStrategoString )t1).stringValue() ) )
{ 
IStrategoTerm t2 = term.getSubterm( 1 );
// The empty-argument check and the non-null node check are part of the match, so Call("value",
// [x]) or a missing node simply falls through to the next alternative.
if ( t2.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t2 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
IStrategoTerm term156 = term;
term = is_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
// term156 is used here because the failed is_string call left term null. This second test still
// sees the node.
term = is_int_0_0.instance.invoke( context, term156 );
if ( term != null )
{ 
return term;
} 
} 
} 
term = term155;
} 
// Call("term", []) returns the node unchanged, whatever kind of term it is, provided a node is
// present.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm t3 = term.getSubterm( 0 );
if ( t3.getTermType() == IStrategoTerm.STRING && "term".equals( (( IStrategoString )t3).stringValue() ) )
{ 
IStrategoTerm t4 = term.getSubterm( 1 );
if ( t4.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t4 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
return term;
} 
} 
term = term155;
} 
// Call("not", [e]) succeeds exactly when e fails on the node. It then returns the Call expression
// itself, saved in term159, rather than the node. If e succeeds, this alternative fails.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm j_206 = null;
IStrategoTerm t5 = term.getSubterm( 0 );
if ( t5.getTermType() == IStrategoTerm.STRING && "not".equals( (( IStrategoString )t5).stringValue() ) )
{ 
IStrategoTerm t6 = term.getSubterm( 1 );
if ( t6.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t6 ).isEmpty() )
{ 
j_206 = (( IStrategoList )t6 ).head();
IStrategoTerm t7 = (( IStrategoList )t6 ).tail();
// The tail must be empty, so not takes exactly one argument. Call("not", [a, b]) matches nothing
// here.
if ( t7.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t7 ).isEmpty() )
{ 
IStrategoTerm term159 = term;
term = eval_0_1.instance.invoke( context, j_206, o_302.value );
if ( term == null )
{ 
term = term159;
return term;
} 
} 
} 
} 
term = term155;
} 
// Call("true", []) returns the node unchanged, so it succeeds whenever a node is present.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm t8 = term.getSubterm( 0 );
if ( t8.getTermType() == IStrategoTerm.STRING && "true".equals( (( IStrategoString )t8).stringValue() ) )
{ 
IStrategoTerm t9 = term.getSubterm( 1 );
if ( t9.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t9 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
return term;
} 
} 
term = term155;
} 
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm t10 = term.getSubterm( 0 );
if ( t10.getTermType() == IStrategoTerm.STRING && "false".equals( (( IStrategoString )t10).stringValue() ) )
{ 
IStrategoTerm t11 = term.getSubterm( 1 );
if ( t11.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t11 ).isEmpty() )
{ } 
} 
term = term155;
} 
// With no arguments, string-length needs the node itself to be a string. explode_string turns it
// into a list of characters and length counts them, so the node "abc" gives 3, while a non-string
// node fails.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm t12 = term.getSubterm( 0 );
if ( t12.getTermType() == IStrategoTerm.STRING && "string-length".equals( (( IStrategoString )t12).stringValue() ) )
{ 
IStrategoTerm t13 = term.getSubterm( 1 );
if ( t13.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t13 ).isEmpty() && o_302.value != null )
{ 
term = is_string_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
term = explode_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = length_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
term = term155;
} 
// With one argument, the argument is evaluated against the node first and its result must be a
// string. An argument evaluating to "hello" yields 5; a failing or non-string result makes the
// alternative fail.
if ( cons42 == detect._consCall_2 )
{ 
IStrategoTerm d_206 = null;
IStrategoTerm t14 = term.getSubterm( 0 );
if ( t14.getTermType() == IStrategoTerm.STRING && "string-length".equals( (( IStrategoString )t14).stringValue() ) )
{ 
IStrategoTerm t15 = term.getSubterm( 1 );
if ( t15.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t15 ).isEmpty() )
{ 
d_206 = (( IStrategoList )t15 ).head();
IStrategoTerm t16 = (( IStrategoList )t15 ).tail();
if ( t16.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t16 ).isEmpty() )
{ 
term = eval_0_1.instance.invoke( context, d_206, o_302.value );
if ( term != null )
{ 
term = is_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = explode_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = length_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
} 
} 
term = term155;
} 
// term164 is the restore point if the Step match or any evaluation inside it fails.
IStrategoTerm term164 = term;
IStrategoTerm w_205 = null;
// Pattern variables are held in fresh TermReferences so they can be passed to closures by
// reference.
TermReference z_205 = new TermReference();
IStrategoTerm a_206 = null;
l1:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)term).getConstructor() )
{ 
w_205 = term.getSubterm( 0 );
// z_205 is created just above, so its value is null here and the right-hand subterm is always
// bound. The compare-and-break branch only acts on a reference that already holds a value, and
// break l1 leaves the block so that term is restored afterwards.
if ( z_205.value == null )
z_205.value = term.getSubterm( 1 );
else if ( z_205.value != term.getSubterm( 1 ) && !z_205.value.match( term.getSubterm( 1 ) ) )
break l1;
// The left side of Step is evaluated against the node, and the kind of its result decides how the
// right side is applied.
term = eval_0_1.instance.invoke( context, w_205, o_302.value );
if ( term != null )
{ 
IStrategoTerm term165 = term;
term = is_list_0_0.instance.invoke( context, term );
// A non-list result becomes the node for the right side, so Step(a, b) evaluates b on whatever a
// produced. A failure there falls through to the next alternative.
if ( term == null )
{ 
term = term165;
a_206 = term165;
if ( z_205.value != null )
{ 
term = eval_0_1.instance.invoke( context, z_205.value, a_206 );
if ( term != null )
{ 
return term;
} 
} 
} 
else
{ 
// For a list result, closure345, which carries the right-side reference, is mapped over the
// elements, and concat flattens the per-element lists, e.g. [[x], [y, z]] becomes [x, y, z]. If
// map fails on any element, the whole Step alternative fails.
lifted345 closure345 = new lifted345();
closure345.strategy = z_205;
term = map_1_0.instance.invoke( context, term, closure345 );
if ( term != null )
{ 
term = concat_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
} 
term = term164;
IStrategoTerm term166 = term;
// cons43 is shared by the RootPath, AbsPath and self-axis alternatives; term166 is their restore
// point.
IStrategoConstructor cons43 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
// RootPath wraps the node in a one-element list, and it fails when there is no node.
if ( cons43 == detect._consRootPath_0 )
{ 
if ( o_302.value != null )
{ 
term = termFactory.makeListCons( o_302.value, (IStrategoList)detect.constNil0 );
return term;
} 
term = term166;
} 
if ( cons43 == detect._consAbsPath_1 )
{ 
IStrategoTerm t_205 = null;
t_205 = term.getSubterm( 0 );
// AbsPath evaluates its inner path against the same node without moving to another node first, and
// returns that result directly.
term = eval_0_1.instance.invoke( context, t_205, o_302.value );
if ( term != null )
{ 
return term;
} 
term = term166;
} 
if ( cons43 == detect._consFwdStep_2 )
{ 
IStrategoTerm p_205 = null;
IStrategoTerm t17 = term.getSubterm( 0 );
// On the self axis, a failing test gives the empty list and a passing test gives a one-element
// list holding its result, so a self step never fails once it matches.
if ( t17.getTermType() == IStrategoTerm.APPL && detect._consAxisSelf_0 == ((IStrategoAppl)t17).getConstructor() )
{ 
p_205 = term.getSubterm( 1 );
term = eval_0_1.instance.invoke( context, p_205, o_302.value );
if ( term == null )
{ 
term = detect.constNil0;
return term;
} 
term = termFactory.makeListCons( term, (IStrategoList)detect.constNil0 );
return term;
} 
term = term166;
} 
IStrategoTerm term170 = term;
// As with Step, m_205 is fresh, so the test of the descendant step is always bound and the break
// never runs.
TermReference m_205 = new TermReference();
l2:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor() )
{ 
IStrategoTerm t18 = term.getSubterm( 0 );
if ( t18.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendant_0 == ((IStrategoAppl)t18).getConstructor() )
{ 
if ( m_205.value == null )
m_205.value = term.getSubterm( 1 );
else if ( m_205.value != term.getSubterm( 1 ) && !m_205.value.match( term.getSubterm( 1 ) ) )
break l2;
if ( o_302.value != null )
{ 
term = o_302.value;
// SSL_get_arguments yields the node's direct subterms as a list, so the closure starts from the
// children and never from the node itself.
term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
lifted347 closure347 = new lifted347();
closure347.strategy = m_205;
// map_1_0 runs over the node's direct subterms, so strings and ints give [].
// The concat flattens the per-element result lists.
term = map_1_0.instance.invoke( context, term, closure347 );
if ( term != null )
{ 
term = concat_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
} 
term = term170;
IStrategoTerm term171 = term;
TermReference j_205 = new TermReference();
l3:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor() )
{ 
IStrategoTerm t19 = term.getSubterm( 0 );
if ( t19.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl)t19).getConstructor() )
{ 
if ( j_205.value == null )
j_205.value = term.getSubterm( 1 );
else if ( j_205.value != term.getSubterm( 1 ) && !j_205.value.match( term.getSubterm( 1 ) ) )
break l3;
if ( o_302.value != null )
{ 
term = o_302.value;
lifted350 closure350 = new lifted350();
closure350.strategy = j_205;
// collect_all runs closure350 on the node itself and on every subterm below it, gathering the
// results into one list. This alternative therefore includes the node, unlike the descendant
// alternative above.
term = collect_all_1_0.instance.invoke( context, term, closure350 );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
term = term171;
IStrategoTerm term172 = term;
TermReference g_205 = new TermReference();
l4:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor() )
{ 
IStrategoTerm t20 = term.getSubterm( 0 );
if ( t20.getTermType() == IStrategoTerm.APPL && detect._consAxisChild_0 == ((IStrategoAppl)t20).getConstructor() )
{ 
if ( g_205.value == null )
g_205.value = term.getSubterm( 1 );
else if ( g_205.value != term.getSubterm( 1 ) && !g_205.value.match( term.getSubterm( 1 ) ) )
break l4;
if ( o_302.value != null )
{ 
term = o_302.value;
// The child axis works on the node's direct subterms, obtained through SSL_get_arguments.
IStrategoTerm args9 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
term = args9;
lifted351 closure351 = new lifted351();
closure351.strategy = g_205;
// filter keeps the results of closure351 for the children where it succeeds and drops the rest. A
// child step therefore gives a possibly empty list instead of failing.
term = filter_1_0.instance.invoke( context, term, closure351 );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
term = term172;
IStrategoTerm term173 = term;
// cons44 is shared by the annotation and indexed-child alternatives; term173 is their restore
// point.
IStrategoConstructor cons44 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
if ( cons44 == detect._consFwdStep_2 )
{ 
IStrategoTerm y_204 = null;
IStrategoTerm t21 = term.getSubterm( 0 );
if ( t21.getTermType() == IStrategoTerm.APPL && detect._consAxisAnnotation_0 == ((IStrategoAppl)t21).getConstructor() )
{ 
y_204 = term.getSubterm( 1 );
IStrategoTerm term174 = term;
if ( o_302.value != null )
{ 
term = o_302.value;
IStrategoTerm term175 = term;
// A node without annotations gives the empty list straight away, without evaluating the test.
term = has_annos_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term175;
term = detect.constNil0;
return term;
} 
} 
term = term174;
IStrategoTerm d_205 = null;
term = y_204;
d_205 = y_204;
if ( o_302.value != null )
{ 
// The annotation list becomes the node for the axis's test, and the single result is wrapped in a
// list. A failing test, or a null node, reaches the empty list at the end, so this alternative
// never fails once the annotation axis matches.
term = get_annotations_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
term = eval_0_1.instance.invoke( context, d_205, term );
if ( term != null )
{ 
term = termFactory.makeListCons( term, (IStrategoList)detect.constNil0 );
return term;
} 
} 
} 
term = detect.constNil0;
return term;
} 
term = term173;
} 
if ( cons44 == detect._consFwdStep_2 )
{ 
IStrategoTerm p_204 = null;
IStrategoTerm q_204 = null;
IStrategoTerm t22 = term.getSubterm( 0 );
// The index held in AxisChildIndexed goes through make_int_0_0 and is paired with the node's
// children for index_0_0. The step's second subterm is not read. A failed conversion or lookup
// gives the empty list, while a null node falls through to later alternatives.
if ( t22.getTermType() == IStrategoTerm.APPL && detect._consAxisChildIndexed_1 == ((IStrategoAppl)t22).getConstructor() )
{ 
p_204 = t22.getSubterm( 0 );
if ( o_302.value != null )
{ 
term = o_302.value;
IStrategoTerm args10 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
q_204 = args10;
term = make_int_0_0.instance.invoke( context, p_204 );
if ( term != null )
{ 
term = termFactory.makeTuple( new IStrategoTerm[]{ term, q_204 } );
term = index_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = termFactory.makeListCons( term, (IStrategoList)detect.constNil0 );
return term;
} 
} 
term = detect.constNil0;
return term;
} 
} 
term = term173;
} 
IStrategoTerm term179 = term;
IStrategoTerm j_204 = null;
TermReference k_204 = new TermReference();
l5:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consPredicate_2 == ((IStrategoAppl)term).getConstructor() )
{ 
j_204 = term.getSubterm( 0 );
if ( k_204.value == null )
k_204.value = term.getSubterm( 1 );
else if ( k_204.value != term.getSubterm( 1 ) && !k_204.value.match( term.getSubterm( 1 ) ) )
break l5;
// Predicate(j, k) evaluates j against the node, then filters that result with closure376, which
// carries k. Only results for elements where it succeeds are kept, so a result that filter cannot
// process makes the alternative fail.
term = eval_0_1.instance.invoke( context, j_204, o_302.value );
if ( term != null )
{ 
lifted376 closure376 = new lifted376();
closure376.strategy = k_204;
term = filter_1_0.instance.invoke( context, term, closure376 );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term179;
IStrategoTerm term181 = term;
IStrategoConstructor cons45 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
if ( cons45 == detect._consNameTest_1 )
{ 
IStrategoTerm h_204 = null;
h_204 = term.getSubterm( 0 );
if ( o_302.value != null )
{ 
term = o_302.value;
// SSL_get_constructor yields the node's constructor, which is compared with the test's name first
// by identity and then by match. The node itself is returned on success.
IStrategoTerm cons11 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
if ( cons11 == h_204 || h_204.match( cons11 ) )
{ 
return term;
} 
} 
term = term181;
} 
if ( cons45 == detect._consWildcard_0 )
{ 
// Wildcard accepts any present node as it is and fails only when there is none.
if ( o_302.value != null )
{ 
term = o_302.value;
return term;
} 
term = term181;
} 
if ( cons45 == detect._consConsTest_0 )
{ 
if ( o_302.value != null )
{ 
term = o_302.value;
IStrategoTerm term184 = term;
// ConsTest returns the node only when it is none of string, int, tuple and list. Each failed check
// restores the node, because it left term null.
term = is_string_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term184;
IStrategoTerm term185 = term;
term = is_int_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term185;
IStrategoTerm term186 = term;
term = is_tuple_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term186;
IStrategoTerm term187 = term;
term = is_list_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term187;
return term;
} 
} 
} 
} 
} 
term = term181;
} 
if ( cons45 == detect._consAnnotationTest_0 )
{ 
if ( o_302.value != null )
{ 
// AnnotationTest returns whatever has_annotation gives for the node, and falls through when it
// fails or no node is present.
term = has_annotation_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term181;
} 
// The list, tuple, string and int tests each return the library check's result for the node, and
// fall through on failure or a missing node.
if ( cons45 == detect._consListTest_0 )
{ 
if ( o_302.value != null )
{ 
term = is_list_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term181;
} 
if ( cons45 == detect._consTupleTest_0 )
{ 
if ( o_302.value != null )
{ 
term = is_tuple_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term181;
} 
if ( cons45 == detect._consStringTest_0 )
{ 
if ( o_302.value != null )
{ 
term = is_string_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term181;
} 
if ( cons45 == detect._consIntTest_0 )
{ 
if ( o_302.value != null )
{ 
term = is_int_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term181;
} 
IStrategoTerm term193 = term;
// Both operand references are fresh, so both subterms are always bound and neither break runs. The
// same holds for every comparison and arithmetic alternative below.
TermReference v_203 = new TermReference();
TermReference w_203 = new TermReference();
l6:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consEq_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( v_203.value == null )
v_203.value = term.getSubterm( 0 );
else if ( v_203.value != term.getSubterm( 0 ) && !v_203.value.match( term.getSubterm( 0 ) ) )
break l6;
if ( w_203.value == null )
w_203.value = term.getSubterm( 1 );
else if ( w_203.value != term.getSubterm( 1 ) && !w_203.value.match( term.getSubterm( 1 ) ) )
break l6;
// Each closure receives one operand's reference plus the shared o_302, so both operands are
// evaluated against the same node. split applies both closures to the same input and pairs their
// results, and eq succeeds when the components are equal, e.g. Eq(Literal("a"), Call("value", []))
// on the node "a" compares ("a", "a").
lifted378 closure378 = new lifted378();
lifted377 closure377 = new lifted377();
closure378.strategy = w_203;
closure378.currentTerm = o_302;
closure377.strategy = v_203;
closure377.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure377, closure378 );
if ( term != null )
{ 
term = eq_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term193;
IStrategoTerm term194 = term;
TermReference n_203 = new TermReference();
TermReference p_203 = new TermReference();
l7:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consNeq_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( n_203.value == null )
n_203.value = term.getSubterm( 0 );
else if ( n_203.value != term.getSubterm( 0 ) && !n_203.value.match( term.getSubterm( 0 ) ) )
break l7;
if ( p_203.value == null )
p_203.value = term.getSubterm( 1 );
else if ( p_203.value != term.getSubterm( 1 ) && !p_203.value.match( term.getSubterm( 1 ) ) )
break l7;
lifted381 closure381 = new lifted381();
lifted380 closure380 = new lifted380();
closure381.strategy = p_203;
closure381.currentTerm = o_302;
closure380.strategy = n_203;
closure380.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure380, closure381 );
if ( term != null )
{ 
IStrategoTerm term195 = term;
// Neq inverts eq: it returns the evaluated pair saved in term195 when the components differ, and
// fails when they are equal or when either operand fails.
term = eq_0_0.instance.invoke( context, term );
if ( term == null )
{ 
term = term195;
return term;
} 
} 
} 
} 
term = term194;
IStrategoTerm term196 = term;
TermReference i_203 = new TermReference();
TermReference j_203 = new TermReference();
l8:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consGt_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( i_203.value == null )
i_203.value = term.getSubterm( 0 );
else if ( i_203.value != term.getSubterm( 0 ) && !i_203.value.match( term.getSubterm( 0 ) ) )
break l8;
if ( j_203.value == null )
j_203.value = term.getSubterm( 1 );
else if ( j_203.value != term.getSubterm( 1 ) && !j_203.value.match( term.getSubterm( 1 ) ) )
break l8;
lifted384 closure384 = new lifted384();
lifted383 closure383 = new lifted383();
closure384.strategy = j_203;
closure384.currentTerm = o_302;
closure383.strategy = i_203;
closure383.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure383, closure384 );
if ( term != null )
{ 
// Gt, and the Geq, Lt and Leq alternatives after it, use the same split-then-compare pattern. Here
// the pair (5, 3) succeeds and (3, 5) fails.
term = gt_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term196;
IStrategoTerm term197 = term;
TermReference d_203 = new TermReference();
TermReference e_203 = new TermReference();
l9:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consGeq_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( d_203.value == null )
d_203.value = term.getSubterm( 0 );
else if ( d_203.value != term.getSubterm( 0 ) && !d_203.value.match( term.getSubterm( 0 ) ) )
break l9;
if ( e_203.value == null )
e_203.value = term.getSubterm( 1 );
else if ( e_203.value != term.getSubterm( 1 ) && !e_203.value.match( term.getSubterm( 1 ) ) )
break l9;
lifted423 closure423 = new lifted423();
lifted422 closure422 = new lifted422();
closure423.strategy = e_203;
closure423.currentTerm = o_302;
closure422.strategy = d_203;
closure422.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure422, closure423 );
if ( term != null )
{ 
term = geq_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term197;
IStrategoTerm term198 = term;
TermReference y_202 = new TermReference();
TermReference z_202 = new TermReference();
l10:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consLt_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( y_202.value == null )
y_202.value = term.getSubterm( 0 );
else if ( y_202.value != term.getSubterm( 0 ) && !y_202.value.match( term.getSubterm( 0 ) ) )
break l10;
if ( z_202.value == null )
z_202.value = term.getSubterm( 1 );
else if ( z_202.value != term.getSubterm( 1 ) && !z_202.value.match( term.getSubterm( 1 ) ) )
break l10;
lifted425 closure425 = new lifted425();
lifted424 closure424 = new lifted424();
closure425.strategy = z_202;
closure425.currentTerm = o_302;
closure424.strategy = y_202;
closure424.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure424, closure425 );
if ( term != null )
{ 
term = lt_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term198;
IStrategoTerm term199 = term;
TermReference t_202 = new TermReference();
TermReference u_202 = new TermReference();
l11:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consLeq_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( t_202.value == null )
t_202.value = term.getSubterm( 0 );
else if ( t_202.value != term.getSubterm( 0 ) && !t_202.value.match( term.getSubterm( 0 ) ) )
break l11;
if ( u_202.value == null )
u_202.value = term.getSubterm( 1 );
else if ( u_202.value != term.getSubterm( 1 ) && !u_202.value.match( term.getSubterm( 1 ) ) )
break l11;
lifted427 closure427 = new lifted427();
lifted426 closure426 = new lifted426();
// closure427 takes the right operand and the node through fields named u_202 and o_302, instead of
// strategy and currentTerm, but receives the same two references as the other comparison closures.
closure427.u_202 = u_202;
closure427.o_302 = o_302;
closure426.strategy = t_202;
closure426.currentTerm = o_302;
term = split_2_0.instance.invoke( context, term, closure426, closure427 );
if ( term != null )
{ 
term = leq_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term199;
IStrategoTerm term200 = term;
IStrategoConstructor cons46 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
// Or tries the left operand and returns its result. Only when the left fails is the right operand
// tried, against the same node; if both fail, the alternative falls through.
if ( cons46 == detect._consOr_2 )
{ 
IStrategoTerm o_202 = null;
IStrategoTerm p_202 = null;
o_202 = term.getSubterm( 0 );
p_202 = term.getSubterm( 1 );
term = eval_0_1.instance.invoke( context, o_202, o_302.value );
if ( term != null )
{ 
return term;
} 
term = eval_0_1.instance.invoke( context, p_202, o_302.value );
if ( term != null )
{ 
return term;
} 
term = term200;
} 
if ( cons46 == detect._consAnd_2 )
{ 
IStrategoTerm i_202 = null;
IStrategoTerm j_202 = null;
i_202 = term.getSubterm( 0 );
j_202 = term.getSubterm( 1 );
// And fails as soon as the left operand fails. When both succeed, the right operand's result is
// returned and the left's is discarded.
term = eval_0_1.instance.invoke( context, i_202, o_302.value );
if ( term != null )
{ 
// The right operand is evaluated against the same node as the left operand, not against the
// left's result.
term = eval_0_1.instance.invoke( context, j_202, o_302.value );
if ( term != null )
{ 
return term;
} 
} 
term = term200;
} 
IStrategoTerm term203 = term;
TermReference d_202 = new TermReference();
TermReference e_202 = new TermReference();
l12:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consMinus_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( d_202.value == null )
d_202.value = term.getSubterm( 0 );
else if ( d_202.value != term.getSubterm( 0 ) && !d_202.value.match( term.getSubterm( 0 ) ) )
break l12;
if ( e_202.value == null )
e_202.value = term.getSubterm( 1 );
else if ( e_202.value != term.getSubterm( 1 ) && !e_202.value.match( term.getSubterm( 1 ) ) )
break l12;
lifted429 closure429 = new lifted429();
lifted428 closure428 = new lifted428();
// From here the closures take their references through fields named after the captured variables,
// and the split pattern is the same.
closure429.e_202 = e_202;
closure429.o_302 = o_302;
closure428.d_202 = d_202;
closure428.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure428, closure429 );
if ( term != null )
{ 
// subt subtracts the second component from the first, so the pair (7, 3) gives 4.
term = subt_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term203;
IStrategoTerm term204 = term;
TermReference y_201 = new TermReference();
l13:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consUMinus_1 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( y_201.value == null )
y_201.value = term.getSubterm( 0 );
else if ( y_201.value != term.getSubterm( 0 ) && !y_201.value.match( term.getSubterm( 0 ) ) )
break l13;
lifted431 closure431 = new lifted431();
closure431.y_201 = y_201;
closure431.o_302 = o_302;
// The first component comes from the shared lifted430 instance, which is given no reference. The
// second comes from closure431, which carries the single operand. subt then subtracts the second
// from the first.
term = split_2_0.instance.invoke( context, term, lifted430.instance, closure431 );
if ( term != null )
{ 
term = subt_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term204;
IStrategoTerm term205 = term;
TermReference t_201 = new TermReference();
TermReference u_201 = new TermReference();
l14:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consPlus_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( t_201.value == null )
t_201.value = term.getSubterm( 0 );
else if ( t_201.value != term.getSubterm( 0 ) && !t_201.value.match( term.getSubterm( 0 ) ) )
break l14;
if ( u_201.value == null )
u_201.value = term.getSubterm( 1 );
else if ( u_201.value != term.getSubterm( 1 ) && !u_201.value.match( term.getSubterm( 1 ) ) )
break l14;
lifted433 closure433 = new lifted433();
lifted432 closure432 = new lifted432();
closure433.u_201 = u_201;
closure433.o_302 = o_302;
closure432.t_201 = t_201;
closure432.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure432, closure433 );
if ( term != null )
{ 
// add sums the pair, so (2, 3) gives 5.
term = add_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term205;
IStrategoTerm term206 = term;
TermReference m_201 = new TermReference();
TermReference p_201 = new TermReference();
l15:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consMul_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( m_201.value == null )
m_201.value = term.getSubterm( 0 );
else if ( m_201.value != term.getSubterm( 0 ) && !m_201.value.match( term.getSubterm( 0 ) ) )
break l15;
if ( p_201.value == null )
p_201.value = term.getSubterm( 1 );
else if ( p_201.value != term.getSubterm( 1 ) && !p_201.value.match( term.getSubterm( 1 ) ) )
break l15;
lifted435 closure435 = new lifted435();
lifted434 closure434 = new lifted434();
closure435.p_201 = p_201;
closure435.o_302 = o_302;
closure434.m_201 = m_201;
closure434.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure434, closure435 );
if ( term != null )
{ 
// mul multiplies the pair, so (4, 3) gives 12.
term = mul_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term206;
IStrategoTerm term207 = term;
TermReference g_201 = new TermReference();
TermReference h_201 = new TermReference();
l16:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consDiv_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( g_201.value == null )
g_201.value = term.getSubterm( 0 );
else if ( g_201.value != term.getSubterm( 0 ) && !g_201.value.match( term.getSubterm( 0 ) ) )
break l16;
if ( h_201.value == null )
h_201.value = term.getSubterm( 1 );
else if ( h_201.value != term.getSubterm( 1 ) && !h_201.value.match( term.getSubterm( 1 ) ) )
break l16;
lifted437 closure437 = new lifted437();
lifted436 closure436 = new lifted436();
closure437.h_201 = h_201;
closure437.o_302 = o_302;
closure436.g_201 = g_201;
closure436.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure436, closure437 );
if ( term != null )
{ 
// div_0_0 divides the first component by the second; its handling of the operand kinds is left to
// the library.
term = div_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term207;
IStrategoTerm term208 = term;
TermReference b_201 = new TermReference();
TermReference c_201 = new TermReference();
l17:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consMod_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( b_201.value == null )
b_201.value = term.getSubterm( 0 );
else if ( b_201.value != term.getSubterm( 0 ) && !b_201.value.match( term.getSubterm( 0 ) ) )
break l17;
if ( c_201.value == null )
c_201.value = term.getSubterm( 1 );
else if ( c_201.value != term.getSubterm( 1 ) && !c_201.value.match( term.getSubterm( 1 ) ) )
break l17;
lifted439 closure439 = new lifted439();
lifted438 closure438 = new lifted438();
closure439.c_201 = c_201;
closure439.o_302 = o_302;
closure438.b_201 = b_201;
closure438.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure438, closure439 );
if ( term != null )
{ 
// mod gives the remainder of the first component by the second, so (7, 3) gives 1.
term = mod_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term208;
IStrategoTerm term209 = term;
TermReference w_200 = new TermReference();
TermReference x_200 = new TermReference();
l18:
{ 
if ( term.getTermType() == IStrategoTerm.APPL && detect._consUnion_2 == ((IStrategoAppl)term).getConstructor() )
{ 
if ( w_200.value == null )
w_200.value = term.getSubterm( 0 );
else if ( w_200.value != term.getSubterm( 0 ) && !w_200.value.match( term.getSubterm( 0 ) ) )
break l18;
if ( x_200.value == null )
x_200.value = term.getSubterm( 1 );
else if ( x_200.value != term.getSubterm( 1 ) && !x_200.value.match( term.getSubterm( 1 ) ) )
break l18;
lifted441 closure441 = new lifted441();
lifted440 closure440 = new lifted440();
closure441.x_200 = x_200;
closure441.o_302 = o_302;
closure440.w_200 = w_200;
closure440.o_302 = o_302;
term = split_2_0.instance.invoke( context, term, closure440, closure441 );
if ( term != null )
{ 
// union_0_0 merges the two operand results, which must be lists for it to succeed.
term = union_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
term = term209;
IStrategoTerm term210 = term;
IStrategoConstructor cons47 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
// Literal(u) yields u without evaluating it. term is left as u and returned at the end of the
// method, so Literal("a") gives "a".
if ( cons47 == detect._consLiteral_1 )
{ 
IStrategoTerm u_200 = null;
u_200 = term.getSubterm( 0 );
term = u_200;
} 
else
{ 
if ( cons47 == detect._consNumeric_1 )
{ 
IStrategoTerm q_200 = null;
IStrategoTerm r_200 = null;
q_200 = term.getSubterm( 0 );
// A Numeric payload that is not a string is returned as it is. A string payload is parsed, so "42"
// gives the int 42.
term = is_string_0_0.instance.invoke( context, q_200 );
if ( term == null )
{ 
term = q_200;
r_200 = q_200;
term = r_200;
return term;
} 
term = string_to_int_0_0.instance.invoke( context, term );
if ( term != null )
{ 
r_200 = term;
term = r_200;
return term;
} 
// An unparsable string such as "x" restores the Numeric expression and lets it run through the
// checks below. None of them matches a Numeric term, so the method returns null.
term = term210;
} 
// The string, int and Call alternatives below repeat those at the top of the method on the
// restored expression. By this point the expression is known to be neither a string nor an int.
IStrategoTerm term213 = term;
IStrategoTerm n_200 = null;
n_200 = term;
term = is_string_0_0.instance.invoke( context, n_200 );
if ( term == null )
{ 
term = term213;
IStrategoTerm term214 = term;
IStrategoTerm k_200 = null;
k_200 = term;
term = is_int_0_0.instance.invoke( context, k_200 );
if ( term == null )
{ 
term = term214;
IStrategoTerm term215 = term;
IStrategoConstructor cons48 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm t23 = term.getSubterm( 0 );
if ( t23.getTermType() == IStrategoTerm.STRING && "value".equals( (( IStrategoString )t23).stringValue() ) )
{ 
IStrategoTerm t24 = term.getSubterm( 1 );
if ( t24.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t24 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
IStrategoTerm term216 = term;
term = is_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
term = is_int_0_0.instance.invoke( context, term216 );
if ( term != null )
{ 
return term;
} 
} 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm t25 = term.getSubterm( 0 );
if ( t25.getTermType() == IStrategoTerm.STRING && "term".equals( (( IStrategoString )t25).stringValue() ) )
{ 
IStrategoTerm t26 = term.getSubterm( 1 );
if ( t26.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t26 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
return term;
} 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm g_200 = null;
IStrategoTerm t27 = term.getSubterm( 0 );
if ( t27.getTermType() == IStrategoTerm.STRING && "not".equals( (( IStrategoString )t27).stringValue() ) )
{ 
IStrategoTerm t28 = term.getSubterm( 1 );
if ( t28.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t28 ).isEmpty() )
{ 
g_200 = (( IStrategoList )t28 ).head();
IStrategoTerm t29 = (( IStrategoList )t28 ).tail();
if ( t29.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t29 ).isEmpty() )
{ 
IStrategoTerm term219 = term;
term = eval_0_1.instance.invoke( context, g_200, o_302.value );
if ( term == null )
{ 
term = term219;
return term;
} 
} 
} 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm t30 = term.getSubterm( 0 );
if ( t30.getTermType() == IStrategoTerm.STRING && "true".equals( (( IStrategoString )t30).stringValue() ) )
{ 
IStrategoTerm t31 = term.getSubterm( 1 );
if ( t31.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t31 ).isEmpty() && o_302.value != null )
{ 
term = o_302.value;
return term;
} 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm t32 = term.getSubterm( 0 );
if ( t32.getTermType() == IStrategoTerm.STRING && "false".equals( (( IStrategoString )t32).stringValue() ) )
{ 
IStrategoTerm t33 = term.getSubterm( 1 );
if ( t33.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t33 ).isEmpty() )
{ } 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm t34 = term.getSubterm( 0 );
if ( t34.getTermType() == IStrategoTerm.STRING && "string-length".equals( (( IStrategoString )t34).stringValue() ) )
{ 
IStrategoTerm t35 = term.getSubterm( 1 );
if ( t35.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t35 ).isEmpty() && o_302.value != null )
{ 
term = is_string_0_0.instance.invoke( context, o_302.value );
if ( term != null )
{ 
term = explode_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = length_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
term = term215;
} 
if ( cons48 == detect._consCall_2 )
{ 
IStrategoTerm z_199 = null;
IStrategoTerm t36 = term.getSubterm( 0 );
if ( t36.getTermType() == IStrategoTerm.STRING && "string-length".equals( (( IStrategoString )t36).stringValue() ) )
{ 
IStrategoTerm t37 = term.getSubterm( 1 );
if ( t37.getTermType() == IStrategoTerm.LIST && !(( IStrategoList )t37 ).isEmpty() )
{ 
z_199 = (( IStrategoList )t37 ).head();
IStrategoTerm t38 = (( IStrategoList )t37 ).tail();
if ( t38.getTermType() == IStrategoTerm.LIST && (( IStrategoList )t38 ).isEmpty() )
{ 
term = eval_0_1.instance.invoke( context, z_199, o_302.value );
if ( term != null )
{ 
term = is_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = explode_string_0_0.instance.invoke( context, term );
if ( term != null )
{ 
term = length_0_0.instance.invoke( context, term );
if ( term != null )
{ 
return term;
} 
} 
} 
} 
} 
} 
} 
} 
// null is the failure result: no alternative matched the expression, or every one that matched
// failed.
return null;
} 
term = k_200;
} 
else
{ 
term = n_200;
} 
} 
} 
else
{ 
term = n_206;
} 
} 
else
{ 
term = s_206;
} 
// Reached with the expression itself for a bare string or int, or with the payload of a Literal.
return term;
}
}
