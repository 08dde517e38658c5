/*
 * Extracts the contents of the Name wrapper in the first subterm of a Type or AbstractType
 * application. It fails when the term is neither of these, or when that subterm is not a Name.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 

	public static type$Name_0_0 instance = new type$Name_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm s1 = term;
		IStrategoConstructor c3 = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
		if(c3 == detect._consType_3)
		{
			IStrategoTerm name = term.getSubterm(0);
			if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
			{
				term = name.getSubterm(0);
				return term;
			}
			// A Type whose first subterm is not a Name restores the input; the AbstractType check
			// below cannot match it, so the call fails.
			term = s1;
		}
		if(c3 == detect._consAbstractType_3)
		{
			IStrategoTerm name = term.getSubterm(0);
			if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
			{
				term = name.getSubterm(0);
				return term;
			}
		}
		// As in type$Atts_0_0, the frame is pushed only to be popped on failure, and a successful
		// lookup never uses the context stack.
		context.push("typeName_0_0");
		context.popOnFailure();
		return null;
	}
}
