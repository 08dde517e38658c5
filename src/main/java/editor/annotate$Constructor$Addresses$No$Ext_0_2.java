/*
 * Rebuilds an application term with an address annotation on it and, through the list annotator,
 * on its arguments. The term is split into constructor and argument list with the
 * SSL_get_constructor and SSL_get_arguments primitives. The argument list goes to
 * annotate$List$Addresses$No$Ext_0_2 with the same address, and the result is reassembled with
 * SSL_mkterm. The labelled block annotate is left by break only when every step succeeded.
 * Otherwise control falls into a reporting path that passes the stack frame names and
 * editor_2.const471 to report_with_failure_0_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm address, IStrategoTerm annoConstructor) 
   { 
		final ITermFactory termFactory = context.getFactory();
		context.push("annotateConstructorAddressesNoExt_0_2");
		IStrategoTerm annotatedArgs = null;
		IStrategoTerm newAnnos = null;
		IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, });
		IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term, });
		IStrategoTerm original = term;
		term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, arguments, address, annoConstructor);
		annotate:
		{
			if(term != null) 
			{
				annotatedArgs = term;
				IStrategoTerm argsTerm = term;
				term = get_annos_0_0.instance.invoke(context, term);
				if(term != null) 
				{
					IStrategoTerm oldAnnos = term;
					term = argsTerm;
					// checkListTail returns null when the annotations are not a proper list, and
					// that sends control to the reporting path.
					IStrategoList annoTail = Term.checkListTail(oldAnnos);
					if(annoTail != null)
					{
						// the address annotation goes in front of the existing annotations
						IStrategoTerm addressAnno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoConstructor, termFactory.makeListCons(address, (IStrategoList) editor_2.constNil0), });
						if(addressAnno != null) 
						{
							term = termFactory.makeListCons(addressAnno, annoTail);
							newAnnos = term;
							break annotate;
						}
					}
				}
			}
			// Reached only on failure: the original term, not the partial result, is what gets
			// reported.
			term = original;
			IStrategoTerm failedTerm = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const471, term);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		term = original;
		// Both values are set together just before the break, so if the reporting call returns a
		// term instead of failing, this test still routes control to the failure exit.
		if(annotatedArgs != null && newAnnos != null) 
		{
			IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, annotatedArgs, });
			if(rebuilt != null) 
			{
				// The result's annotations are the new address annotation followed by those read
				// from the annotated argument list; annotations on the input term itself are never
				// read.
				term = termFactory.annotateTerm(rebuilt, Term.checkListAnnos(termFactory, newAnnos));
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
	}
}
