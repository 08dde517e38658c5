/*
 * Collects candidate transformations for the input pair and returns one of them. Starting from
 * constNil0, four add$If$Successful_1_1 calls each take a lifted strategy and the input pair kept
 * in a_578. lifted1163 receives only the path y_577, while the other three also receive the bound
 * z_577. The collected list must be non-empty and is mapped with lifted1167. get$Simplest_0_0 then
 * picks the result, and errf_0_1 with const515 serves as the fallback when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
   public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_y_577, IStrategoTerm ref_z_577) {
      TermReference y_577 = new TermReference(ref_y_577);
      TermReference z_577 = new TermReference(ref_z_577);
      context.push("deriveTransformation_0_2");
      IStrategoTerm a_578 = null;
      IStrategoTerm e_578 = null;
      // The input pair is kept in a_578 because term holds the growing candidate list from here
      // on.
      a_578 = term;
      // collect the results of every applicable derivation
      term = editor_2.constNil0;
      lifted1163 lifted11630 = new lifted1163();
      lifted11630.y_577 = y_577;
      // A null result from any of the four add$If$Successful_1_1 calls ends the whole call with
      // failure.
      term = add$If$Successful_1_1.instance.invoke(context, term, lifted11630, a_578);
      if(term != null)
      {
         lifted1164 lifted11640 = new lifted1164();
         lifted11640.y_577 = y_577;
         lifted11640.z_577 = z_577;
         term = add$If$Successful_1_1.instance.invoke(context, term, lifted11640, a_578);
         if(term != null)
         {
            lifted1165 lifted11650 = new lifted1165();
            lifted11650.y_577 = y_577;
            lifted11650.z_577 = z_577;
            term = add$If$Successful_1_1.instance.invoke(context, term, lifted11650, a_578);
            if(term != null)
            {
               lifted1166 lifted11660 = new lifted1166();
               lifted11660.y_577 = y_577;
               lifted11660.z_577 = z_577;
               term = add$If$Successful_1_1.instance.invoke(context, term, lifted11660, a_578);
               // An empty or non-list result after all four calls makes this strategy fail before
               // any mapping.
               if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
               {
                  term = map_1_0.instance.invoke(context, term, lifted1167.instance);
                  if(term != null)
                  {
                     IStrategoTerm term1741 = term;
                     term = get$Simplest_0_0.instance.invoke(context, term);
                     if(term == null)
                     {
                        term = term1741;
                        IStrategoTerm c_578 = null;
                        c_578 = term;
                        term = errf_0_1.instance.invoke(context, c_578, editor_2.const515);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                     }
                     e_578 = term;
                     // The chosen result goes through progress$Indicator_0_1 with const516, and
                     // that call's result is what is returned.
                     term = progress$Indicator_0_1.instance.invoke(context, e_578, editor_2.const516);
                     if(term != null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
