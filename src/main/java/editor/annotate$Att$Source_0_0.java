/*
 * Walks a term shaped as MM, Type or AbstractType and passes each type's name down to that type's
 * attribute list. An MM node is handled by applying this same strategy to every element through
 * map_1_0, so one failing element fails the whole node. A Type or AbstractType node whose first
 * child is Name(name) has its third child handed to annotate$Att$Source_0_1 with the name as
 * source. Any other shape, or a failing child, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
   public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) 
   { 
		final ITermFactory termFactory = context.getFactory();
		context.push("annotateAttSource_0_0");
		IStrategoTerm original = term;
		// constructor0 stays null for non-application terms, so neither constructor test below
		// matches and the strategy fails.
		IStrategoConstructor constructor0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		if(constructor0 == editor_2._consMM_1) 
		{
			IStrategoTerm elements = term.getSubterm(0);
			term = map_1_0.instance.invoke(context, elements, instance);
			if(term != null) 
			{
				term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term, });
				context.popOnSuccess();
				return term;
			}
			// After a map failure the term is restored, but constructor0 is still MM, so the Type
			// test below cannot match and control reaches the failure exit.
			term = original;
		}
		if(constructor0 == editor_2._consType_3 || constructor0 == editor_2._consAbstractType_3) 
		{
			IStrategoTerm nameTerm = term.getSubterm(0);
			if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
			{
				IStrategoTerm name = nameTerm.getSubterm(0);
				IStrategoTerm typeArg = term.getSubterm(1);
				IStrategoTerm attributes = term.getSubterm(2);
				// The bare name, without its Name wrapper, is the source given to every attribute.
				term = annotate$Att$Source_0_1.instance.invoke(context, attributes, name);
				if(term != null) 
				{
					IStrategoTerm[] smallarray0 = new IStrategoTerm[3];
					// The Name wrapper is rebuilt around the same name, and constructor0 is reused
					// so Type stays Type and AbstractType stays AbstractType.
					smallarray0[0] = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { name, });
					smallarray0[1] = typeArg;
					smallarray0[2] = term;
					term = termFactory.makeAppl(constructor0, smallarray0);
					context.popOnSuccess();
					return term;
				}
			}
		}
		context.popOnFailure();
		return null;
	}
}
