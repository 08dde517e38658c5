/*
 * Applies an attribute annotator carrying a source term to every element of a list, rebuilding the
 * list one cell at a time. Each head is passed to $Att_3_0 with identity strategies as its first
 * two strategy arguments and a lifted918 instance holding the source as the third. The tail is
 * handled by a recursive call with the same source. An empty list yields editor_2.constNil0, and a
 * non-list term or any failing element makes the whole call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
   public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_source) 
   { 
		final ITermFactory termFactory = context.getFactory();
		// The source is wrapped in a TermReference so it can be stored in the lifted918 field and
		// read back as source.value for the recursive call.
		final TermReference source = new TermReference(ref_source);
		context.push("annotateAttSource_0_1");
		IStrategoTerm original = term;
		if(!(term.getTermType() == IStrategoTerm.LIST && (((IStrategoList)term).isEmpty())))
		{
			term = original;
			if(!(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))) 
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm head = ((IStrategoList)term).head();
			IStrategoTerm tail = ((IStrategoList)term).tail();
			IStrategoList annos = term.getAnnotations();
			term = head;
			lifted918 attAnnotator = new lifted918();
			attAnnotator.t_675 = source;
			term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, attAnnotator);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm annotatedHead = term;
			// Recursion depth grows with list length: a list of 1000 attributes needs 1000 nested
			// invoke frames.
			term = invoke(context, tail, source.value);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
			IStrategoList annotatedTail = Term.checkListTail(term);
			if(annotatedTail == null) 
			{
				context.popOnFailure();
				return null;
			}
			// Each cell is rebuilt with the annotations its own input cell carried, so list
			// annotations survive the rebuild.
			term = termFactory.annotateTerm(termFactory.makeListCons(annotatedHead, annotatedTail), Term.checkListAnnos(termFactory, annos));
		}
		else 
		{
			term = editor_2.constNil0;
		}
		context.popOnSuccess();
		return term;
	}
}
