/*
 * Returns the subterm at index 2 of a Type or AbstractType application and fails for any other
 * term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 

	public static type$Atts_0_0 instance = new type$Atts_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoConstructor c3 = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
		// The trace frame is pushed only on the failure path, so a successful call returns without
		// touching the context stack.
		if(c3 == detect._consType_3)
		{
			term = term.getSubterm(2);
		}
		else {
			if(c3 != detect._consAbstractType_3)
			{
				context.push("typeAtts_0_0");
				context.popOnFailure();
				return null;
			}
			term = term.getSubterm(2);
		}
		return term;
	}
}
