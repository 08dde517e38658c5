/*
 * Applies transform$At_1_1 with strategy s once for each locator in the list fixes, going from
 * head to tail and threading the tree through every application. An empty list returns the input
 * unchanged. A non-list fixes, or any failed application, makes the whole call fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 

	public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm fixes)
	{
		context.push("transformAtEach_1_1");
		IStrategoTerm s1 = term;
		IStrategoTerm term4_0 = null;
		IStrategoTerm term4_1 = null;
		term = fixes;
		// The empty list is the base case, handled in the else branch; a non-list term fails at
		// the next check.
		if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
		{
			if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
			{
				context.popOnFailure();
				return null;
			}
			term4_0 = ((IStrategoList)term).head();
			term4_1 = ((IStrategoList)term).tail();
			term = transform$At_1_1.instance.invoke(context, s1, s, term4_0);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
			// Recurses on the tail with the tree already transformed, so later locators see
			// earlier changes; for fixes [a, b], the strategy is applied at a and then at b on
			// that result.
			term = invoke(context, term, s, term4_1);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
		}
		else {
			term = s1;
		}
		context.popOnSuccess();
		return term;
	}
}
