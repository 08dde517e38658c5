/*
 * Appends a new expression to the end of a right-nested chain of Step terms. Each Step(head, tail)
 * is rebuilt around the recursively extended tail, and the first non-Step term met becomes
 * Step(term, new). For example, Step(a, b) extended with e gives Step(a, Step(b, e)). Failure is
 * signalled by returning null, and every exit pops the trace frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
	public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm 
		term, IStrategoTerm new$dexpr_2)
	{
		ITermFactory factory = context.getFactory();
		context.push("extendAPathExpr_0_1");
		IStrategoTerm original = term;
		IStrategoTerm try_result_3=null, head=null, tail=null;
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
		{ 
			head = term.getSubterm(0);
			tail = term.getSubterm(1);
			// Recursion passes the same new expression down the tail, and the head is reused
			// unchanged when the Step is rebuilt.
			try_result_3 = invoke(context, tail, new$dexpr_2);
			if(try_result_3 != null) { 
				term = try_result_3;
				term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { head, term});
				context.popOnSuccess();
				return term;
			}
		}
		// If the first recursive attempt fails, the match and recursion are tried once more from
		// the saved original term.
		term = original;
		if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
		{ 
			IStrategoTerm try_result_7=null, retryHead=null, retryTail=null;
			retryHead = term.getSubterm(0);
			retryTail = term.getSubterm(1);
			try_result_7 = invoke(context, retryTail, new$dexpr_2);
			if(try_result_7 != null) { 
				term = try_result_7;
				term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { retryHead, term});
				context.popOnSuccess();
				return term;
			}
			// a step whose tail cannot be extended
			term = original;
			context.popOnFailure();
			return null;
		} else { 
			// the last element of the path: append the new expression
			term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { original, new$dexpr_2});
			context.popOnSuccess();
			return term;
		}
	}
}
