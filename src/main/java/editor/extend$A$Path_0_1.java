/*
 * Extends a whole APath(expr) term by handing its inner expression to extendAPathExpr and wrapping
 * the result back as APath(extended). A term that is not an APath application fails at once, with
 * no report. When extension fails, the current stack frame names are fetched and passed to
 * report_with_failure, together with the original term and the message constant const355. The
 * attempt is then repeated once, and a second failure reports again and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
	public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm 
		term, IStrategoTerm new$dexpr_1)
	{
		ITermFactory factory = context.getFactory();
		context.push("extendAPath_0_1");
		IStrategoTerm original = term;
		// cons is null for anything other than an application, so the constructor tests below also
		// reject lists, strings and other term kinds.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		if(cons == editor_2._consAPath_1) { 
			IStrategoTerm expr=null, try_result_5=null, frames=null;
			expr = term.getSubterm(0);
			try_result_5 = extend$A$Path$Expr_0_1.instance.invoke(context, expr, new$dexpr_1);
			if(try_result_5 == null) { 
				// report the failure with the current stack trace
				frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(frames != null) { 
					// The reporter's result is discarded, and control reaches the retry whatever
					// it returns.
					report_with_failure_0_2.instance.invoke(context, original, editor_2.const355, frames);
				}
			} else { 
				term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { try_result_5});
				context.popOnSuccess();
				return term;
			}
			term = original;
		}
		// Reached either with a non-APath term or after a failed first attempt, and in the latter
		// case term has already been reset to the original.
		if(cons != editor_2._consAPath_1) { 
			context.popOnFailure();
			return null;
		}
		IStrategoTerm retryExpr=null, try_result_9=null, retryFrames=null;
		retryExpr = term.getSubterm(0);
		try_result_9 = extend$A$Path$Expr_0_1.instance.invoke(context, retryExpr, new$dexpr_1);
		if(try_result_9 == null) { 
			retryFrames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(retryFrames != null) { 
				report_with_failure_0_2.instance.invoke(context, original, editor_2.const355, retryFrames);
			}
			context.popOnFailure();
			return null;
		}
		term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { try_result_9});
		context.popOnSuccess();
		return term;
	}
}
