/*
 * Runs a flushed query on the current term to get a pair of occurrences and a super map for the
 * given map, and returns that super map. The map is first passed through remove$Underscore and
 * bound to a reference that the lifted688 step reads. The occurrences must pass lifted686 and then
 * lifted688 for the attempt to count as successful. Any failed step leads to a report_failure call
 * with the stack frame names and the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
	public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm 
		term, IStrategoTerm map_3)
	{
		ITermFactory factory = context.getFactory();
		context.push("fillTypeSuperMap_0_1");
		IStrategoTerm occs = null;
		TermReference stratVarRef305 = new TermReference();
		IStrategoTerm superMap = null;
		IStrategoTerm original = term;
		boolean succeeded = false;
		// The do/while(false) block runs once, and each break skips the remaining steps and leaves
		// succeeded false.
		do
		{ 
			term = remove$Underscore_0_0.instance.invoke(context, map_3);
			if(term == null) { 
				break;
			}
			if(stratVarRef305.value == null) {
				stratVarRef305.value = term;
			} else if(stratVarRef305.value != term && !stratVarRef305.value.match(term)) {
				break;
			}
			// The query argument is a list of const144 and map_3, consed onto the front of the
			// constant list constCons19.
			term = factory.makeListCons(editor_2.const144, factory.makeListCons(map_3, (IStrategoList) editor_2.constCons19));
			term = execute$Query$Flushed_0_1.instance.invoke(context, original, term);
			// Anything but a 2-tuple counts as failure, and superMap then stays null.
			if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			{ 
				break;
			}
			occs = term.getSubterm(0);
			superMap = term.getSubterm(1);
			term = map_1_0.instance.invoke(context, occs, lifted686.instance);
			if(term == null) { 
				break;
			}
			lifted688 lifted = new lifted688();
			lifted.o_326 = stratVarRef305;
			term = map_1_0.instance.invoke(context, term, lifted);
			succeeded = term != null;
		}
		while(false);
		if(!succeeded) { 
			// report the failure with the current stack trace
			term = original;
			// This reference binds the original term for lifted689 to use while reporting.
			TermReference stratVarRef309 = new TermReference();
			if(stratVarRef309.value == null) {
				stratVarRef309.value = term;
			} else if(stratVarRef309.value != term && !stratVarRef309.value.match(term)) {
				context.popOnFailure();
				return null;
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null) { 
				context.popOnFailure();
				return null;
			}
			lifted689 report = new lifted689();
			report.v_326 = stratVarRef309;
			term = report_failure_1_0.instance.invoke(context, term, report);
			if(term == null) { 
				context.popOnFailure();
				return null;
			}
		}
		// The mapped lists are discarded, so the result depends only on superMap. A failure after
		// the tuple was split still leaves superMap set, so the super map is returned whenever
		// report_failure succeeds.
		term = original;
		if(superMap != null) { 
			term = superMap;
			context.popOnSuccess();
			return term;
		}
		context.popOnFailure();
		return null;
	}
}
