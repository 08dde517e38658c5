/*
 * Interprets a transformation term against the tree delta and returns the transformed tree.
 * TransformationList and Concatenation are unfolded recursively, and Identity returns delta
 * unchanged. A Transformation is applied by transform_0_2, with its second subterm as the
 * operation and its first as the locator. Around that single step, delta is annotated with
 * detect.const27, and the annotation is removed from the result afterwards.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 

	public static transform_0_1 instance = new transform_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm delta)
	{
		ITermFactory factory = context.getFactory();
		context.push("transform_0_1");
		IStrategoTerm s1 = term;
		// The constructor is null for non-application terms, so such input matches no case and
		// fails at the final check.
		IStrategoConstructor c3 = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
		if(c3 == detect._consTransformationList_1)
		{
			IStrategoTerm term3_0 = term.getSubterm(0);
			// An empty list means there is nothing to apply, so delta is returned as it is.
			if(term3_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term3_0).isEmpty())
			{
				term = delta;
				context.popOnSuccess();
				return term;
			}
			term = s1;
		}
		if(c3 == detect._consTransformationList_1)
		{
			IStrategoTerm term7_0 = null;
			IStrategoTerm term7_1 = null;
			IStrategoTerm list = term.getSubterm(0);
			if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
			{
				term7_0 = ((IStrategoList)list).head();
				term7_1 = ((IStrategoList)list).tail();
				// apply the first transformation, then the remaining list
				term = factory.makeAppl(detect._consConcatenation_2, term7_0, factory.makeAppl(detect._consTransformationList_1, term7_1));
				term = invoke(context, term, delta);
				if(term != null) {
					context.popOnSuccess();
					return term;
				}
			}
			// If the recursive call failed, the input is restored and the later cases are tried;
			// none of them matches a TransformationList, so the call fails.
			term = s1;
		}
		if(c3 == detect._consIdentity_0)
		{
			term = delta;
			context.popOnSuccess();
			return term;
		}
		if(c3 == detect._consConcatenation_2)
		{
			IStrategoTerm term13_0 = term.getSubterm(0);
			IStrategoTerm term13_1 = term.getSubterm(1);
			term = invoke(context, term13_0, delta);
			if(term != null) {
				// The second part receives the tree produced by the first part, and a failure in
				// either part fails the concatenation.
				term = invoke(context, term13_1, term);
				if(term != null) {
					context.popOnSuccess();
					return term;
				}
			}
			term = s1;
		}
		if(c3 != detect._consTransformation_3)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm term17_0 = term.getSubterm(0);
		IStrategoTerm term17_1 = term.getSubterm(1);
		// The annotation step and the removal step bracket transform_0_2; a failure in any of the
		// three fails the call.
		term = annotate_identifier_0_1.instance.invoke(context, delta, detect.const27);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		// Argument order: term17_1 is the operation being interpreted, and term17_0 is passed as
		// the locator.
		term = transform_0_2.instance.invoke(context, term17_1, term, term17_0);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		term = remove_identifier_annotation_0_1.instance.invoke(context, term, detect.const27);
		if(term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
