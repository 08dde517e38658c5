/*
 * Applies one edit operation to delta at the place given by locator. Addition, Removal and
 * Substitution are delegated to add$At$Locator_0_2, remove$At$Locator_0_1 and
 * substitute$At$Locator_0_2. Move evaluates its source path with apath_eval_0_1, recursively
 * removes the node at the source, and then adds the first match at locator. PushFeature reads an
 * attribute type through get$Att_0_1 from the node two steps above locator, adds an attribute of
 * that type to the target, and then removes the node at locator. Any other constructor fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class transform_0_2 extends Strategy 
{ 

	public static transform_0_2 instance = new transform_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm delta, IStrategoTerm locator)
	{
		ITermFactory factory = context.getFactory();
		context.push("transform_0_2");
		IStrategoTerm s1 = term;
		// Each case restores the input when it fails and falls through; because no later case
		// matches the same constructor, such a failure ends at the final check.
		IStrategoConstructor c3 = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
		if(c3 == detect._consAddition_1)
		{
			IStrategoTerm term3_0 = term.getSubterm(0);
			term = add$At$Locator_0_2.instance.invoke(context, delta, locator, term3_0);
			if(term != null) {
				context.popOnSuccess();
				return term;
			}
			term = s1;
		}
		if(c3 == detect._consRemoval_0)
		{
			term = remove$At$Locator_0_1.instance.invoke(context, delta, locator);
			if(term != null) {
				context.popOnSuccess();
				return term;
			}
			term = s1;
		}
		if(c3 == detect._consSubstitution_1)
		{
			IStrategoTerm term13_0 = term.getSubterm(0);
			term = substitute$At$Locator_0_2.instance.invoke(context, delta, locator, term13_0);
			if(term != null) {
				context.popOnSuccess();
				return term;
			}
			term = s1;
		}
		if(c3 == detect._consMove_1)
		{
			IStrategoTerm term19_0 = term.getSubterm(0);
			IStrategoTerm term19_1 = null;
			IStrategoTerm s23 = term;
			term = apath_eval_0_1.instance.invoke(context, delta, term19_0);
			// Only the first match of the source path is kept and becomes the payload of the later
			// Addition; for a path matching nodes n1 and n2, n1 is moved.
			if(term == null || (term = getfirst_1_0.instance.invoke(context, term, _Id.instance)) == null) {
				// the source path could not be resolved: report it
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s23, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term != null) {
					term = report_with_failure_0_2.instance.invoke(context, s23, detect.const28, term);
				}
			}
			else {
				term19_1 = term;
			}
			// term19_1 is still null whenever the reporting branch ran, so the move is skipped and
			// the case falls through to failure.
			if(term19_1 != null) {
				// a move is a removal at the source followed by an addition at the locator
				term = invoke(context, detect.constRemoval0, delta, term19_0);
				if(term != null) {
					// The addition runs on the tree returned by the removal, not on the original
					// delta.
					term = invoke(context, factory.makeAppl(detect._consAddition_1, term19_1), term, locator);
					if(term != null) {
						context.popOnSuccess();
						return term;
					}
				}
			}
			term = s1;
		}
		if(c3 != detect._consPushFeature_1)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm term31_0 = term.getSubterm(0);
		IStrategoTerm s35 = term;
		IStrategoTerm attributeType = null;
		IStrategoTerm target = null;
		Block0: {
			// target keeps the whole evaluation result for locator, not just its first element.
			term = apath_eval_0_1.instance.invoke(context, delta, locator);
			if(term != null) {
				target = term;
				// Dropping the last two steps of locator reaches the node whose attribute is read;
				// a locator a/b/c/d is evaluated as a/b.
				term = remove$Last$Step_0_0.instance.invoke(context, locator);
				if(term != null)
					term = remove$Last$Step_0_0.instance.invoke(context, term);
				if(term != null)
					term = apath_eval_0_1.instance.invoke(context, delta, term);
				if(term != null)
					term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
				if(term != null)
					term = get$Att_0_1.instance.invoke(context, term, term31_0);
				if(term != null)
					term = att$Type_0_0.instance.invoke(context, term);
				// Two get_first_child_0_0 steps descend from the attribute's type term to the
				// value kept as attributeType.
				if(term != null)
					term = get_first_child_0_0.instance.invoke(context, term);
				if(term != null)
					term = get_first_child_0_0.instance.invoke(context, term);
				if(term != null) {
					attributeType = term;
					break Block0;
				}
			}
			term = s35;
			// When any lookup fails, the original PushFeature term is reported with detect.const28
			// and the frame names, and a failure of that report fails the call.
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, s35, detect.const28, term);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
		}
		// The attribute is added first; the node at locator is then removed from the updated tree
		// by a recursive Removal.
		term = add$Att_0_2.instance.invoke(context, delta, attributeType, target);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		term = invoke(context, detect.constRemoval0, term, locator);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
