/*
 * Evaluates an address path against a term. The path must be an APath application; its single
 * child is normalised with a_normalize_0_0, and the normalised form is evaluated by eval_0_1 with
 * the input term as target.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
   public static apath_eval_0_1 instance = new apath_eval_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath) 
   { 
		context.push("apath_eval_0_1");
		IStrategoTerm original = term;
		IStrategoTerm target = term;
		term = apath;
		// A path not built with APath skips straight to the second attempt, which fails at the
		// same test and returns null.
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
		{
			IStrategoTerm path = term.getSubterm(0);
			term = a_normalize_0_0.instance.invoke(context, path);
			if(term != null)
			{
				term = eval_0_1.instance.invoke(context, term, target);
				if(term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
		}
		// The second attempt repeats the same match, normalisation and evaluation from the
		// unmodified input term, and only its result decides between success and failure.
		term = original;
		IStrategoTerm retryTarget = term;
		term = apath;
		if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm retryPath = term.getSubterm(0);
		term = a_normalize_0_0.instance.invoke(context, retryPath);
		// The short-circuit keeps eval_0_1 from running when normalisation returns null.
		if(term == null || (term = eval_0_1.instance.invoke(context, term, retryTarget)) == null) 
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
