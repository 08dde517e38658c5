/*
 * Drops the first step of a path. It first hands the term and this strategy itself to $A$Path_1_0.
 * If that fails and the term is a Step application, it returns the second subterm. For example,
 * Step(a, Step(b, c)) yields Step(b, c) when $A$Path_1_0 fails on it. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
   public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("removeFirstStep_0_0");
      IStrategoTerm original = null;
      original = term;
      {
         term = $A$Path_1_0.instance.invoke(context, term, instance);
         if(term==null)
         {
            term = original;
            IStrategoTerm rest = null;
            // Step has two subterms; subterm 1 holds the steps after the first, so subterm 0, the
            // first step, is discarded.
            if((term.getTermType()==IStrategoTerm.APPL&&editor_2._consStep_2==((IStrategoAppl)term).getConstructor()))
            {
               rest = term.getSubterm(1);
               term = rest;
            }
            else
            {
               // A second pass repeats both alternatives from the original term before the call
               // gives up.
               term = original;
               {
                  term = $A$Path_1_0.instance.invoke(context, term, instance);
                  if(term==null)
                  {
                     term = original;
                     IStrategoTerm stepRest = null;
                     // A non-Step term that $A$Path_1_0 also rejected fails here.
                     if((term.getTermType()!=IStrategoTerm.APPL||editor_2._consStep_2!=((IStrategoAppl)term).getConstructor()))
                     {
                        context.popOnFailure();
                        return null;
                     }
                     else
                     {
                        stepRest = term.getSubterm(1);
                        term = stepRest;
                     }
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   }
}
