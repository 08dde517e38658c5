/*
 * Derives a single substitution that replaces the left side of the pair with the right side as a
 * whole. The call fails when the left side is a list, when the two sides are equal, or when
 * substitution$Denied_0_0 succeeds on the pair. The path in h_578 is extended with
 * constAbbrFwdStep1 for a string or int left side, and with a name-test step on the left side's
 * constructor otherwise. The result is a one-element list holding a weighted Transformation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
   public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm h_578) {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      IStrategoTerm i_578 = null;
      IStrategoTerm j_578 = null;
      IStrategoTerm k_578 = null;
      IStrategoTerm l_578 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         j_578 = term.getSubterm(0);
         i_578 = term.getSubterm(1);
         term = j_578;
         IStrategoTerm term1742 = term;
         term = is_list_0_0.instance.invoke(context, term);
         if(term == null)
         {
            term = term1742;
            term = factory.makeTuple(new IStrategoTerm[] { j_578, i_578 });
            IStrategoTerm term1743 = term;
            // If eq_0_0 succeeds, the sides are equal and control goes to the failure exit. Only a
            // failing eq lets the work continue.
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
               term = term1743;
               term = factory.makeTuple(new IStrategoTerm[] { j_578, i_578 });
               IStrategoTerm term1744 = term;
               // substitution$Denied_0_0 acts as a veto: if it succeeds on the pair, no
               // substitution is derived.
               term = substitution$Denied_0_0.instance.invoke(context, term);
               if(term == null)
               {
                  term = term1744;
                  term = j_578;
                  // The constructor is read before the type tests but is used only in the
                  // name-test branch, for example f for f(a).
                  IStrategoTerm cons52 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
                  k_578 = cons52;
                  IStrategoTerm term1745 = term;
                  IStrategoTerm m_578 = null;
                  m_578 = term;
                  term = is_string_0_0.instance.invoke(context, j_578);
                  if(term == null)
                  {
                     term = term1745;
                     IStrategoTerm n_578 = null;
                     n_578 = term;
                     // Only strings and ints take the constAbbrFwdStep1 path. Every other left
                     // side, including a real, takes the name-test branch.
                     term = is_int_0_0.instance.invoke(context, j_578);
                     if(term == null)
                     {
                        IStrategoTerm u_578 = null;
                        u_578 = h_578;
                        term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { k_578 }) });
                        term = extend$A$Path_0_1.instance.invoke(context, u_578, term);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        l_578 = term;
                     }
                     else
                     {
                        term = n_578;
                        IStrategoTerm s_578 = null;
                        s_578 = h_578;
                        term = extend$A$Path_0_1.instance.invoke(context, s_578, editor_2.constAbbrFwdStep1);
                        if(term == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                        l_578 = term;
                     }
                  }
                  else
                  {
                     term = m_578;
                     IStrategoTerm q_578 = null;
                     q_578 = h_578;
                     term = extend$A$Path_0_1.instance.invoke(context, q_578, editor_2.constAbbrFwdStep1);
                     if(term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                     l_578 = term;
                  }
                  // For the pair (f(a), g(b)), this builds Transformation(path,
                  // Substitution(g(b)), constNil0), with the path ending in NameTest(f).
                  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { l_578, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] { i_578 }), editor_2.constNil0 });
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                     // The single transformation is wrapped in a list, which matches the list
                     // shape that the Cons and list derivations also return.
                     term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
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
