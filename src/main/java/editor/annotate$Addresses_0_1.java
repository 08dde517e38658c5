/*
 * Annotates a term with addresses by handing it to the constructor-level annotator, starting from
 * the root path editor_2.constAPath0 and passing the annotation constructor through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
   public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoConstructor) 
   { 
		context.push("annotateAddresses_0_1");
		IStrategoTerm current = null;
		current = term;
		// A null result means the delegate failed, so the frame is popped with popOnFailure to
		// keep the context stack balanced.
		term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, current, editor_2.constAPath0, annoConstructor);
		if(term == null) 
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
