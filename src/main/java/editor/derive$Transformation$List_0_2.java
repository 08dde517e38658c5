/*
 * Checks that both sides of the input pair are lists and extends the path in l_579 with
 * constAbbrFwdStep3 through extend$A$Path_0_1. It then hands the unchanged pair, the new path and
 * the bound m_579 to derive$Transformation$List$Recursive_0_2 and returns that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_579, IStrategoTerm m_579) {
      context.push("deriveTransformationList_0_2");
      IStrategoTerm n_579 = null;
      IStrategoTerm o_579 = null;
      IStrategoTerm p_579 = null;
      IStrategoTerm q_579 = null;
      IStrategoTerm s_579 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         n_579 = term.getSubterm(0);
         o_579 = term.getSubterm(1);
         q_579 = term;
         // If either side fails is_list_0_0, as in (f(a), [a]), the whole strategy fails.
         term = is_list_0_0.instance.invoke(context, n_579);
         if(term != null)
         {
            term = is_list_0_0.instance.invoke(context, o_579);
            if(term != null)
            {
               s_579 = l_579;
               term = extend$A$Path_0_1.instance.invoke(context, s_579, editor_2.constAbbrFwdStep3);
               if(term != null)
               {
                  p_579 = term;
                  // The pair saved in q_579 is restored here because the is_list and path calls
                  // replaced term.
                  term = q_579;
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, p_579, m_579);
                  if(term != null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
