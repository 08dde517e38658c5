/*
 * Threads the metamodel through a list of transformations, so each one is desugared against the
 * metamodel left by its predecessors. The head's first subterm is rewritten, the rebuilt head is
 * applied to m3 by transform_0_1, and the tail is handled by a recursive call on the result. A
 * TransformationList of an empty list returns editor_2.constTransformationList0 at once. Failures
 * after the head has matched are reported with const159 and the current stack frames before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Desugars TransformationList(ts) against metamodel m3, head first. The head's first subterm is
 * rewritten with w bound to m3 annotated by const158. The desugared head transforms m3, and the tail
 * recurses on that result. Recursion depth grows by one Java frame per list element.
 */
public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm var_m3_0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("desugar_mmt_m3_0_1");
				
    IStrategoTerm tmpT46If61268 = term;
    IStrategoTerm var_TL_0;
    // The condition holds for everything except TransformationList of an empty list, so the else
    // branch is the recursion's base case. Another constructor or a non-list subterm enters this
    // branch and fails at the checks below.
    if(term.getTermType() != IStrategoTerm.APPL ||
       editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor() ||
       (var_TL_0 = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST ||
       !((IStrategoList)var_TL_0).isEmpty())
    { 
      term = tmpT46If61268;
      IStrategoTerm var_left_2 = null;
      IStrategoTerm var_right_2 = null;
      IStrategoTerm var_transformation_15 = null;
      final TermReference local_w_0 = new TermReference();
      IStrategoTerm var_pattern_16 = null;
      IStrategoTerm var_x_10 = null;
      IStrategoTerm var_tl_15 = null;
      IStrategoTerm var_x_15 = null;
      IStrategoTerm var_RTl_0 = null;
      IStrategoTerm var_list_0 = null;
      if(term.getTermType() != IStrategoTerm.APPL ||
         editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm var_transformations_0 = term.getSubterm(0);
      if(var_transformations_0.getTermType() != IStrategoTerm.LIST ||
         ((IStrategoList)var_transformations_0).isEmpty())
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm var_hd_14 = ((IStrategoList)var_transformations_0).head();
      var_transformation_15 = var_hd_14;
      // Mismatches up to the head's constructor fail quietly without a report; only steps after
      // the head has matched are reported.
      if(var_hd_14.getTermType() != IStrategoTerm.APPL ||
         editor_2._consTransformation_3 != ((IStrategoAppl)var_hd_14).getConstructor())
      { 
        context.popOnFailure();
        return null;
      }
      var_pattern_16 = var_hd_14.getSubterm(0);
      var_left_2 = var_hd_14.getSubterm(1);
      var_right_2 = var_hd_14.getSubterm(2);
      var_tl_15 = ((IStrategoList)var_transformations_0).tail();
      var_list_0 = term;
      IStrategoTerm tmpT45If61282 = term;
      term = annotate$Addresses_0_1.instance.invoke(context, var_m3_0, editor_2.const158);
      desugared:
      { 
        failed:
        { 
          if(term != null)
          { 
            // bind the annotated metamodel for use by the lifted strategy
            if(local_w_0.value == null)
            { 
              local_w_0.value = term;
            }
            else if(local_w_0.value != term && !local_w_0.value.match(term))
            { 
              break failed;
            }
            term = var_pattern_16;
            final lifted730 l_w_2310 = new lifted730();
            l_w_2310.w_336 = local_w_0;
            // try_1_0 keeps the first subterm unchanged when lifted730 fails, so the head never
            // fails at this step, and var_x_10 holds the rewritten or the original subterm.
            term = try_1_0.instance.invoke(context, term, l_w_2310);
            if(term != null)
            { 
              var_x_10 = term;
              // The head transforms m3 with its desugared path: eval knows no entity or attribute steps.
              term = transform_0_1.instance.invoke(context, termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { var_x_10, var_left_2, var_right_2 }), var_m3_0);
              if(term != null)
              { 
                var_x_15 = term;
                term = termFactory.makeAppl(editor_2._consTransformationList_1,new IStrategoTerm[] {  var_tl_15 });
                // the remaining transformations work on the transformed metamodel
                term = invoke(context, term, var_x_15);
                // The recursive result must itself be a TransformationList application, and its
                // list becomes the tail of the output. Example: for [t1, t2], t1 transforms m3
                // into m3', then t2 is desugared against m3' and transforms it further, and the
                // empty rest ends the recursion.
                if(term != null &&
                   term.getTermType() == IStrategoTerm.APPL &&
                   editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
                { 
                  var_RTl_0 = term.getSubterm(0);
                  break desugared;
                }
              }
            }
          }
        }
        // Reached when annotation, transform_0_1 or the recursion fails. The stack frames are
        // collected first so the report can include them.
        term = tmpT45If61282;
        IStrategoTerm var_failed_0 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm var_frames_0 = term;
        term = report_with_failure_0_2.instance.invoke(context, var_failed_0, editor_2.const159, var_frames_0);
        if(term == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
      term = var_list_0;
      IStrategoList tmpT44If61289;
      // If reporting returned a term, var_RTl_0 is still null, so every path through the report
      // ends here. Term.checkListTail also requires the recursive tail to be a list.
      if(var_x_10 == null || var_RTl_0 == null || (tmpT44If61289 = Term.checkListTail(var_RTl_0)) == null)
      { 
        context.popOnFailure();
        return null;
      }
      // The head is rebuilt from the rewritten first subterm and the original second and third
      // subterms, not from the output of transform_0_1, which only carries the metamodel on to the
      // tail.
      term = termFactory.makeAppl(editor_2._consTransformationList_1,new IStrategoTerm[] {  
        termFactory.makeListCons(
          termFactory.makeAppl(editor_2._consTransformation_3,new IStrategoTerm[] {  var_x_10, var_left_2, var_right_2 }),
          tmpT44If61289)});
    }
    else
    { 
      term = editor_2.constTransformationList0;
    }
    context.popOnSuccess();
    return term;
  }
}
