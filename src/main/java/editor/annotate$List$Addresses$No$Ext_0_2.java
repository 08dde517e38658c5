/*
 * Address-annotates a list and each of its elements. A non-empty list is numbered with one
 * position per element. Each position is turned into a child address by a lifted1023 instance
 * holding the parent address, and zip_1_0 pairs every element with its address through a
 * lifted1024 instance holding the annotation constructor. The rebuilt list then gets the parent
 * address annotation in front of the input list's own annotations. An empty list only receives the
 * parent address annotation through add_anno_0_1. Any failure on a non-empty list is reported with
 * editor_2.const470 and the stack frame names before the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_address, IStrategoTerm ref_annoConstructor) 
   { 
		final ITermFactory termFactory = context.getFactory();
		// Both parameters are wrapped in TermReference so the lifted1023 and lifted1024 instances
		// can share them through their fields.
		final TermReference address = new TermReference(ref_address);
		final TermReference annoConstructor = new TermReference(ref_annoConstructor);
		context.push("annotateListAddressesNoExt_0_2");
		IStrategoTerm original = term;
		if(term.getTermType() == IStrategoTerm.LIST && (((IStrategoList)term).isEmpty()))
		{
			IStrategoTerm emptyList = term;
			IStrategoTerm addressAnno;
			// If either reference is null, or building or adding the annotation fails, control
			// falls through below, where the empty list fails the non-empty test and the call
			// returns null.
			if(annoConstructor.value != null && address.value != null
					&& (addressAnno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoConstructor.value, termFactory.makeListCons(address.value, (IStrategoList) editor_2.constNil0) })) != null
					&& (term = add_anno_0_1.instance.invoke(context, emptyList, addressAnno)) != null) 
			{
				context.popOnSuccess();
				return term;
			}
		}
		term = original;
		IStrategoTerm zipped = null;
		IStrategoTerm newAnnos = null;
		IStrategoTerm list = term;
		if(!(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty())))
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm matchedTerm = term;
		IStrategoTerm savedTerm = term;
		term = length_0_0.instance.invoke(context, list);
		annotate:
		{
			if(term != null) 
			{
				// positions 1..n for the list elements
				term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
				// copy_0_0 turns the pair into a list of that many copies, and number_1_0 with
				// snd_0_0 followed by inc_0_0 turns those copies into the positions; for a
				// three-element list this gives 1, 2 and 3.
				term = copy_0_0.instance.invoke(context, term);
				if(term != null) 
				{
					term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
					if(term != null) 
					{
						term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
						if(term != null) 
						{
							lifted1023 childAddress = new lifted1023();
							childAddress.z_677 = address;
							term = map_1_0.instance.invoke(context, term, childAddress);
							if(term != null) 
							{
								// The original list is paired with the address list, which has the
								// same length because it was built from the list's length, so
								// zip_1_0 matches every element with exactly one address.
								term = termFactory.makeTuple(new IStrategoTerm[] { list, term });
								lifted1024 childAnnotator = new lifted1024();
								childAnnotator.a_678 = annoConstructor;
								term = zip_1_0.instance.invoke(context, term, childAnnotator);
								if(term != null) 
								{
									zipped = term;
									IStrategoTerm zippedTerm = term;
									term = get_annos_0_0.instance.invoke(context, list);
									if(term != null) 
									{
										IStrategoTerm oldAnnos = term;
										term = zippedTerm;
										if(annoConstructor.value != null && address.value != null) 
										{
											// The old annotations come from the input list, not
											// the zipped result, so annotations on the original
											// list are carried over behind the new one.
											IStrategoList annoTail = Term.checkListTail(oldAnnos);
											if(annoTail != null) 
											{
												IStrategoTerm addressAnno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoConstructor.value, termFactory.makeListCons(address.value, (IStrategoList) editor_2.constNil0) });
												if(addressAnno != null) 
												{
													term = termFactory.makeListCons(addressAnno, annoTail);
													newAnnos = term;
													break annotate;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Failure path: the unmodified input list is what gets reported.
			term = savedTerm;
			IStrategoTerm failedTerm = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const470, term);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		term = matchedTerm;
		// Both values are set only on the successful break, so a reporting call that returns a
		// term still ends in failure here.
		if(zipped == null || newAnnos == null) 
		{
			context.popOnFailure();
			return null;
		}
		term = termFactory.annotateTerm(zipped, Term.checkListAnnos(termFactory, newAnnos));
		context.popOnSuccess();
		return term;
	}
}
