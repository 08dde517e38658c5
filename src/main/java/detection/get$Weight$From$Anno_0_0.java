/*
 * Returns the argument of the first Weight entry in the list that forms a Transformation's third
 * child. If the list's head is Weight(w), w is returned. Otherwise the method recurses on a
 * Transformation rebuilt with the head dropped. Input that is not a Transformation fails, as does
 * a third child that is not a list, an empty list, or a list with no Weight. Example:
 * Transformation(a, b, [X, Weight(3)]) recurses on Transformation(a, b, [Weight(3)]) and returns
 * 3.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{
   public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
      ITermFactory factory = context.getFactory();
      IStrategoTerm first, second, weight, rest, annos, collect_term;
      
   
      
		context.push("getWeightFromAnno_0_0");
	
			collect_term = current;

			IStrategoConstructor constructor = null;
         
         // constructor is read only for APPL terms and stays null otherwise.
         if(collect_term.getTermType() == IStrategoTerm.APPL){
            IStrategoAppl append = (IStrategoAppl) collect_term;
            constructor = append.getConstructor();
         }  
			
			if (collect_term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == constructor)
         { 
               
					annos = collect_term.getSubterm(2);
					
					
					collect_term = annos;
					
					if (collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty())
         {    collect_term = ((IStrategoList)collect_term).head();
         // Only the head is checked here. Weight entries deeper in the list are found by the
         // recursion below.
         if( collect_term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl) collect_term).getConstructor()){
							
							
								weight = collect_term.getSubterm(0);
								
								
							
								current = weight;
								
						
									context.popOnSuccess();
						return current;
						
					}
         }
         }

			 
		// The method restarts from the untouched input, because the first branch moved
		// collect_term into the annotation list.
		collect_term = current;
			 
      constructor = null;
         
         if(collect_term.getTermType() == IStrategoTerm.APPL){
            IStrategoAppl append = (IStrategoAppl) collect_term;
            constructor = append.getConstructor();
         }  
			 
			 if( collect_term.getTermType() == IStrategoTerm.APPL &&detect._consTransformation_3 == constructor	)
         {
					
						first = collect_term.getSubterm(0);
						
					 second = collect_term.getSubterm(1);
					
						annos = collect_term.getSubterm(2);
					
					
					collect_term = annos;
					
					if ( !(collect_term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)collect_term).isEmpty()))
					{
                  context.popOnFailure();
						return null;
					}
					
					IStrategoTerm head = ((IStrategoList)collect_term).head();
					
					// a leading Weight was already handled above
					if( head.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl) head).getConstructor()){
									context.popOnFailure();
						return null;
						
					}
					
					rest = ((IStrategoList)collect_term).tail();
					
					
					// The rebuilt term keeps the first two children and drops only the head, so
					// each recursion shortens the list by one. An exhausted list fails at the
					// emptiness check.
					current = factory.makeAppl(detect._consTransformation_3, first, second,  rest);
					
					current = get$Weight$From$Anno_0_0.instance.invoke(context, current);
					
					if (current == null){
						{
										context.popOnFailure();	
							
							return null;
						}
					}
				
					context.popOnSuccess();
					return current;
				
			}
			
						context.popOnFailure();
			
			return null;

				
	}

	
}
