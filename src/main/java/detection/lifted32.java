/*
 * Matches the term against a one-argument pattern C(a) whose constructor and argument live in
 * shared references: an unbound reference is bound from the term, and a bound one must equal it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted32 extends Strategy 
{ 

	TermReference constructor;
	TermReference argument;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 

		IStrategoTerm cons0  = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
		// The constructor is bound here before the arguments are checked, so it stays bound even
		// if a later check fails.
		if (constructor.value == null)
		{ constructor.value = cons0;
	} else if(constructor.value != cons0 && !constructor.value.match(cons0)) { return null;
	  }

		IStrategoTerm args0  = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
		// A term with no arguments fails; with Removal(x), an unbound argument becomes x.
		if (args0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args0).isEmpty()) return null;
		if (argument.value == null)
		{ argument.value = ((IStrategoList)args0).head();
	} else if(argument.value != ((IStrategoList)args0).head() && !argument.value.match(((IStrategoList)args0).head())) { return null;
	  }

		// The tail must be empty: Removal(x, y) leaves [y] and fails.
		IStrategoTerm arg0 = ((IStrategoList)args0).tail();
		if (arg0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg0).isEmpty())
		{ 
		return term;
		}

		return null;
	}
}
