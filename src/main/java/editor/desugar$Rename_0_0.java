/*
 * Rewrites Transformation(nodeType, Rename(Name(n)), right) into Transformation(p,
 * Substitution(n), right). Here p is nodeType extended by extend$A$Path_0_1 first with
 * constAbbrFwdStep0 and then with constAbbrFwdStep1. Unlike the add-super rewrite, the
 * substitution holds the bare n and not a Name application. The labeled block extended separates
 * two paths: the success path leaves it by break, and the reporting path is reached when either
 * extension fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar$Rename_0_0 extends Strategy 
{ 
  public static desugar$Rename_0_0 instance = new desugar$Rename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("desugarRename_0_0");
    IStrategoTerm var_node_type_0 = null;
    IStrategoTerm var_name_11 = null;
    IStrategoTerm var_right_0 = null;
    IStrategoTerm var_x_11 = null;
    IStrategoTerm var_fwd1_1 = null;
			
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    { 
      var_node_type_0 = term.getSubterm(0);
      IStrategoTerm var_operation_0 = term.getSubterm(1);
      if(var_operation_0.getTermType() == IStrategoTerm.APPL &&
         editor_2._consRename_1 == ((IStrategoAppl)var_operation_0).getConstructor())
      { 
        IStrategoTerm var_name_12 = var_operation_0.getSubterm(0);
        if(var_name_12.getTermType() == IStrategoTerm.APPL &&
           editor_2._consName_1 == ((IStrategoAppl)var_name_12).getConstructor())
        { 
          var_name_11 = var_name_12.getSubterm(0);
          var_right_0 = term.getSubterm(2);
          // The whole original term is kept so the failure report can show the complete
          // Transformation rather than a partial path.
          var_x_11 = term;
          IStrategoTerm var_fwd0_1 = null;
          term = extend$A$Path_0_1.instance.invoke(context, var_node_type_0, editor_2.constAbbrFwdStep0);
          extended:
          { 
            if(term != null)
            { 
              var_fwd0_1 = term;
              // The second extension works on the output of the first, so the two steps are
              // appended in this order.
              term = extend$A$Path_0_1.instance.invoke(context, var_fwd0_1, editor_2.constAbbrFwdStep1);
              if(term != null)
              { 
                var_fwd1_1 = term;
                break extended;
              }
            }
            // extending the path failed: report with the current stack trace
            term = var_x_11;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if(term == null)
            { 
              context.popOnFailure();
              return null;
            }
            IStrategoTerm var_frames_0 = term;
            // Whether or not the report returns a term, var_fwd1_1 stays null on this path, so the
            // strategy still ends in failure below. A null from the stack-trace primitive or from
            // the report only makes it fail earlier.
            term = report_with_failure_0_2.instance.invoke(context, var_x_11, editor_2.const154, var_frames_0);
            if(term == null)
            { 
              context.popOnFailure();
              return null;
            }
          }
          term = var_x_11;
          if(var_fwd1_1 != null)
          { 
            term = termFactory.makeAppl(editor_2._consTransformation_3,new IStrategoTerm[] {  var_fwd1_1, termFactory.makeAppl(editor_2._consSubstitution_1,new IStrategoTerm[] { var_name_11 }), var_right_0 });
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
