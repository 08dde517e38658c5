/*
 * Succeeds on a 2-tuple when either element passes is$Type_0_0 or is$Att_0_0, and fails otherwise.
 * The alternatives are tried in turn, and each one starts again from the saved input. The result
 * is the term returned by the first check that succeeds, not the pair itself.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 

	public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Pushes a trace frame, so every exit must pop it: popOnSuccess at the normal end, and
		// popOnFailure before each null return.
		context.push("substitutionDenied_0_0");
		Block0: {
			IStrategoTerm s1 = term;
			IStrategoTerm term1_0 = null;
			IStrategoTerm term1_1 = null;
			// Only a tuple of exactly two subterms can match; anything else falls through to the
			// next alternative. The left element is tested first, so when both elements pass, the
			// left element's result is returned.
			if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				term1_0 = term.getSubterm(0);
				term1_1 = term.getSubterm(1);
				term = is$Type_0_0.instance.invoke(context, term1_0);
				if(term == null) {
					term = is$Type_0_0.instance.invoke(context, term1_1);
				}
				if(term != null) break Block0;
			}
			// Restores the original pair, because the failed attempt left term null.
			term = s1;
			IStrategoTerm s3 = term;
			IStrategoTerm term3_0 = null;
			IStrategoTerm term3_1 = null;
			if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				term3_0 = term.getSubterm(0);
				term3_1 = term.getSubterm(1);
				term = is$Att_0_0.instance.invoke(context, term3_0);
				if(term == null) {
					term = is$Att_0_0.instance.invoke(context, term3_1);
				}
				if(term != null) break Block0;
			}
			term = s3;
			IStrategoTerm s5 = term;
			IStrategoTerm term5_0 = null;
			IStrategoTerm term5_1 = null;
			if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				term5_0 = term.getSubterm(0);
				term5_1 = term.getSubterm(1);
				term = is$Type_0_0.instance.invoke(context, term5_0);
				if(term == null) {
					term = is$Type_0_0.instance.invoke(context, term5_1);
				}
				if(term != null) break Block0;
			}
			term = s5;
			IStrategoTerm term9_0 = null;
			IStrategoTerm term9_1 = null;
			// The last alternative has no fallback, so a non-pair input fails the whole strategy
			// here.
			if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			{
				context.popOnFailure();
				return null;
			}
			term9_0 = term.getSubterm(0);
			term9_1 = term.getSubterm(1);
			term = is$Att_0_0.instance.invoke(context, term9_0);
			if(term == null) {
				term = is$Att_0_0.instance.invoke(context, term9_1);
				// Neither element passed is$Att_0_0 in this final attempt, so the call fails.
				if(term == null) {
					context.popOnFailure();
					return null;
				}
			}
		}
		context.popOnSuccess();
		return term;
	}
}
