/*
 * Rewrites Transformation(left, AddSuper(Name(n)), right) into Transformation(p,
 * Substitution(Some(Name(n))), right). Here p is left extended by extend$A$Path_0_1 with
 * editor_2.constAbbrFwdStep2. Any constructor mismatch, or a failed extension, makes invoke pop on
 * failure and return null, so callers can use it as a conditional rewrite.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$Add$Super_0_0 extends Strategy 
{ 
  public static desugar$Add$Super_0_0 instance = new desugar$Add$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("desugarAddSuper_0_0");
    IStrategoTerm var_name_11 = null;
    IStrategoTerm var_right_0 = null;
    IStrategoTerm var_left_0 = null;
    IStrategoTerm var_path_0 = null;
			
    // Each of the three nested checks tests the term type before the cast, so a list or string at
    // any level fails the match instead of throwing.
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    { 
      var_left_0 = term.getSubterm(0);
      IStrategoTerm var_operation_0 = term.getSubterm(1);
      if(var_operation_0.getTermType() == IStrategoTerm.APPL &&
         editor_2._consAddSuper_1 == ((IStrategoAppl)var_operation_0).getConstructor())
      { 
        IStrategoTerm var_name_12 = var_operation_0.getSubterm(0);
        if(var_name_12.getTermType() == IStrategoTerm.APPL &&
           editor_2._consName_1 == ((IStrategoAppl)var_name_12).getConstructor())
        { 
          var_name_11 = var_name_12.getSubterm(0);
          var_right_0 = term.getSubterm(2);
          var_path_0 = var_left_0;
          term = extend$A$Path_0_1.instance.invoke(context, var_path_0, editor_2.constAbbrFwdStep2);
          if(term != null)
          { 
            // The name is wrapped in a fresh Name application rather than reusing the matched Name
            // term, and this is the only path that pops on success.
            term = termFactory.makeAppl(editor_2._consTransformation_3,new IStrategoTerm[] {  term, termFactory.makeAppl(editor_2._consSubstitution_1,new IStrategoTerm[] { termFactory.makeAppl(editor_2._consSome_1,new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[] { var_name_11 }) }) }), var_right_0 });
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
