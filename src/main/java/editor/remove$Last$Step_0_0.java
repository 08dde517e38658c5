/*
 * Shortens a path using the pair that remove$Last$Step$Yield_0_0 produces. Normally it returns the
 * part fst_0_0 takes from the pair. When the part snd_0_0 takes is an AbbrContextStep application,
 * it instead calls itself again on the part fst_0_0 returned. If the first pass fails, a second
 * pass repeats these steps from the original input before the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
   public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("removeLastStep_0_0");
      // original is kept because term is overwritten by each call, and the second pass needs the
      // untouched input.
      IStrategoTerm original = term;
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
      if(term!=null)
      {
         IStrategoTerm pair = term;
         IStrategoTerm saved = null;
         saved = term;
         term = snd_0_0.instance.invoke(context, term);
         // an abbreviated context step as last step is removed as well
         if(term!=null&&term.getTermType()==IStrategoTerm.APPL&&editor_2._consAbbrContextStep_0==((IStrategoAppl)term).getConstructor())
         {
            term = saved;
            term = fst_0_0.instance.invoke(context, term);
            if(term!=null)
            {
               // Recursion stops once the cut-off part is not an AbbrContextStep, or fails when
               // the path can no longer be split.
               term = invoke(context, term);
               if(term!=null)
               {
                  context.popOnSuccess();
                  return term;
               }
            }
         }
         else
         {
            // This branch takes both a snd_0_0 result that is not an AbbrContextStep application
            // and a failed snd_0_0 call, since either way the condition above is false.
            term = fst_0_0.instance.invoke(context, pair);
            if(term!=null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
      if(term==null)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm pair2 = term;
      IStrategoTerm saved2 = null;
      saved2 = term;
      term = snd_0_0.instance.invoke(context, term);
      if(term!=null&&term.getTermType()==IStrategoTerm.APPL&&editor_2._consAbbrContextStep_0==((IStrategoAppl)term).getConstructor())
      {
         term = saved2;
         term = fst_0_0.instance.invoke(context, term);
         // The assignment inside the condition runs the recursion only when fst_0_0 succeeded.
         if(term==null||(term = invoke(context, term))==null)
         {
            context.popOnFailure();
            return null;
         }
         else
         {
            context.popOnSuccess();
            return term;
         }
      }
      term = fst_0_0.instance.invoke(context, pair2);
      if(term==null)
      {
         context.popOnFailure();
         return null;
      }
      else
      {
         context.popOnSuccess();
         return term;
      }
   }
}
