/*
 * Rewrites a whole term top-down with an annotator that carries the given identifier, falling back
 * to a second annotator when the first cannot be applied everywhere. topdown_1_0 applies its
 * strategy to a node before that node's children, so a single failing node makes the whole
 * traversal fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
   public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_identifier) 
   { 
		final TermReference identifier = new TermReference(ref_identifier);
		context.push("annotate_identifier_0_1");
		IStrategoTerm original = null;
		original = term;
		lifted834 firstAnnotator = new lifted834();
		firstAnnotator.f_675 = identifier;
		term = topdown_1_0.instance.invoke(context, term, firstAnnotator);
		if(term == null) 
		{
			// The fallback starts again from the original term, so no partial rewrite from the
			// first pass carries into the second.
			term = original;
			lifted835 secondAnnotator = new lifted835();
			secondAnnotator.f_675 = identifier;
			term = topdown_1_0.instance.invoke(context, term, secondAnnotator);
			if(term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
