/*
 * Runs a full derivation on a pair (h, f) and wraps the outcome in a TransformationList. It first
 * stores the nr$Nodes_0_0 result for f in a dynamic rule. It then computes a bound with
 * get$Weight$Bound_0_0 and passes the pair, the start path constAPath0 and that bound to
 * derive$Transformation_0_2. The result then runs through chop$All$A$Paths_0_0,
 * advance$Transformations_0_1 with h, a topdown pass of lifted1161 and remove$Weight$Annos_0_0, in
 * that order. If any step fails, the whole call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
   public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformation_0_0");
      IStrategoTerm f_577 = null;
      IStrategoTerm g_577 = null;
      IStrategoTerm h_577 = null;
      IStrategoTerm i_577 = null;
      IStrategoTerm k_577 = null;
      IStrategoTerm l_577 = null;
      IStrategoTerm n_577 = null;
      IStrategoTerm o_577 = null;
      IStrategoTerm p_577 = null;
      IStrategoTerm q_577 = null;
      IStrategoTerm s_577 = null;
      IStrategoTerm t_577 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         h_577 = term.getSubterm(0);
         f_577 = term.getSubterm(1);
         i_577 = term;
         term = nr$Nodes_0_0.instance.invoke(context, f_577);
         if(term != null)
         {
            g_577 = term;
            n_577 = term;
            k_577 = editor_2.const513;
            o_577 = n_577;
            l_577 = editor_2.constCons37;
            p_577 = o_577;
            term = factory.makeTuple(new IStrategoTerm[] { editor_2.const514, g_577 });
            // dr_set_rule_0_3 takes the nr$Nodes_0_0 result as the current term, const513 and
            // constCons37 as its first two arguments, and the pair of const514 and that result as
            // the third. This runs before the derivation starts, so the rule is in place for every
            // later step of this chain.
            term = dr_set_rule_0_3.instance.invoke(context, p_577, k_577, l_577, term);
            if(term != null)
            {
               s_577 = i_577;
               q_577 = editor_2.constAPath0;
               term = s_577;
               t_577 = s_577;
               // get$Weight$Bound_0_0 runs on the whole input pair saved in i_577, not on f alone.
               term = get$Weight$Bound_0_0.instance.invoke(context, term);
               if(term != null)
               {
                  term = derive$Transformation_0_2.instance.invoke(context, t_577, q_577, term);
                  if(term != null)
                  {
                     term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        term = advance$Transformations_0_1.instance.invoke(context, term, h_577);
                        if(term != null)
                        {
                           term = topdown_1_0.instance.invoke(context, term, lifted1161.instance);
                           if(term != null)
                           {
                              // remove$Weight$Annos_0_0 runs only after the topdown pass, as the
                              // last step before the result is wrapped.
                              term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { term });
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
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
