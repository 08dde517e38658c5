/*
 * Derives the transformations between two terms that have the same constructor, by pairing up
 * their arguments. SSL primitives split each side of the input pair into a constructor and an
 * argument list. The call fails unless both sides have one constructor, the sides are not equal,
 * both argument lists have the same length, and the left side is not a list, string, real or int.
 * The path in x_578 is extended with a name-test step on the constructor. zip_1_0 then applies
 * lifted1172, which reads that path through d_579 and the bound through y_578, to each argument
 * pair, and concat_0_0 joins the results.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
   public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x_578, IStrategoTerm ref_y_578) {
      ITermFactory factory = context.getFactory();
      // The bound is wrapped in a TermReference so that lifted1172 can read it through its field.
      TermReference y_578 = new TermReference(ref_y_578);
      context.push("deriveTransformationCons_0_2");
      IStrategoTerm z_578 = null;
      IStrategoTerm a_579 = null;
      IStrategoTerm b_579 = null;
      IStrategoTerm c_579 = null;
      // This starts unbound; it receives the extended path below and is shared with lifted1172.
      TermReference d_579 = new TermReference();
      IStrategoTerm f_579 = null;
      IStrategoTerm k_579 = null;
      // Any shape other than a pair fails at once.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm arg1499 = term.getSubterm(0);
         b_579 = arg1499;
         // For an application f(a, b), the constructor is f and the arguments are [a, b].
         IStrategoTerm cons53 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { arg1499 });
         c_579 = cons53;
         IStrategoTerm args53 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { arg1499 });
         z_578 = args53;
         IStrategoTerm arg1500 = term.getSubterm(1);
         IStrategoTerm cons54 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { arg1500 });
         // both sides must share the same constructor
         if(cons54 == c_579 || c_579.match(cons54))
         {
            IStrategoTerm args54 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { arg1500 });
            a_579 = args54;
            IStrategoTerm term1747 = term;
            // eq_0_0 succeeds on a pair of equal terms, so an equal pair ends in failure. Only
            // when eq fails is the original pair restored and the work continued.
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = term1747;
               // The argument counts must agree: f(a, b) against f(c) gives lengths 2 and 1, and
               // the pair (2, 1) fails eq_0_0.
               term = length_0_0.instance.invoke(context, z_578);
               if(term != null)
               {
                  f_579 = term;
                  term = length_0_0.instance.invoke(context, a_579);
                  if(term != null)
                  {
                     term = factory.makeTuple(new IStrategoTerm[] { f_579, term });
                     term = eq_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        term = b_579;
                        IStrategoTerm term1748 = term;
                        IStrategoTerm term1749 = term;
                        // Each of the four type tests must fail. A left side that is a list,
                        // string, real or int sends control to the failure exit.
                        term = is_list_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = term1749;
                           IStrategoTerm term1750 = term;
                           term = is_string_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = term1750;
                              IStrategoTerm term1751 = term;
                              term = is_real_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                 term = is_int_0_0.instance.invoke(context, term1751);
                                 if(term == null)
                                 {
                                    term = term1748;
                                    k_579 = x_578;
                                    // For f(a, b), the step AbbrFwdStep(NameTest(f)) is added to
                                    // the path in x_578 by extend$A$Path_0_1.
                                    term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { c_579 }) });
                                    term = extend$A$Path_0_1.instance.invoke(context, k_579, term);
                                    if(term != null)
                                    {
                                       // d_579 was created empty in this call, so the first branch
                                       // binds it. A value that was already bound would have to
                                       // match the new path.
                                       if(d_579.value == null)
                                       {
                                          d_579.value = term;
                                       }
                                       else if(d_579.value != term && !d_579.value.match(term))
                                       {
                                          context.popOnFailure();
                                          return null;
                                       }
                                       // Worked case: f(a, b) against f(a, c) zips ([a, b], [a,
                                       // c]) into the pairs (a, a) and (b, c), and each pair is
                                       // handed to lifted1172.
                                       term = factory.makeTuple(new IStrategoTerm[] { z_578, a_579 });
                                       lifted1172 lifted11720 = new lifted1172();
                                       lifted11720.d_579 = d_579;
                                       lifted11720.y_578 = y_578;
                                       term = zip_1_0.instance.invoke(context, term, lifted11720);
                                       if(term != null)
                                       {
                                          // concat_0_0 joins the per-argument lists, in argument
                                          // order, into the single result list.
                                          term = concat_0_0.instance.invoke(context, term);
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
                        }
                     }
                  }
               }
            }
         }
      }
      // Every failed check above falls through to this one exit, which pops the frame pushed at
      // the start.
      context.popOnFailure();
      return null;
   }
}
