/*
 * Resolves an APath term against the metamodel m3 and returns the result of get_anno_0_1 with
 * editor_2.const158 on the element found. Two alternatives are tried in order on the same input.
 * The first takes a single abbreviated entity step, looked up with get$Type_0_1. The second takes
 * a Step of an abbreviated entity step and an abbreviated attribute step, looked up with
 * get$Att_0_2. The constructor is read once and shared by both alternatives. If both alternatives
 * fail, the result is null, which desugar_m3_sub_apath_0_1 uses to choose its fallback.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, 
                              final IStrategoTerm var_m3_0)
  { 
    context.push("desugar_m3_apath_0_1");
				
    // The input is saved so that a partly matched first alternative can hand the untouched term to
    // the second.
    IStrategoTerm var_x_9 = term;
    IStrategoConstructor var_cons_0 = (term.getTermType() == IStrategoTerm.APPL) ? 
      ((IStrategoAppl)term).getConstructor() : null;
    if(var_cons_0 == editor_2._consAPath_1)
    { 
      IStrategoTerm var_Name_9 = null;
      IStrategoTerm var_Type_9 = null;
      IStrategoTerm var_EntityStep_1 = term.getSubterm(0);
      if(var_EntityStep_1.getTermType() == IStrategoTerm.APPL &&
         editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)var_EntityStep_1).getConstructor())
      { 
        IStrategoTerm var_EntityName_1 = var_EntityStep_1.getSubterm(0);
        if(var_EntityName_1.getTermType() == IStrategoTerm.APPL &&
           editor_2._consName_1 == ((IStrategoAppl)var_EntityName_1).getConstructor())
        { 
          var_Name_9 = var_EntityName_1.getSubterm(0);
          // For APath(AbbrEntityStep(Name(E))), the type named E is fetched from m3. If it is
          // missing or get_anno fails, control falls through to the second alternative.
          term = get$Type_0_1.instance.invoke(context, var_m3_0, var_Name_9);
          if(term != null)
          { 
            var_Type_9 = term;
            term = get_anno_0_1.instance.invoke(context, var_Type_9, editor_2.const158);
            if(term != null)
            { 
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = var_x_9;
    }
    if(var_cons_0 == editor_2._consAPath_1)
    { 
      IStrategoTerm var_DName_9 = null;
      IStrategoTerm var_AttName_9 = null;
      IStrategoTerm var_Att_9 = null;
      // This reads subterm 0 of the restored term, so it sees the same step the first alternative
      // inspected.
      IStrategoTerm var_EntityStep_2 = term.getSubterm(0);
      if(var_EntityStep_2.getTermType() == IStrategoTerm.APPL &&
         editor_2._consStep_2 == ((IStrategoAppl)var_EntityStep_2).getConstructor())
      { 
        IStrategoTerm var_EntityName_4 = var_EntityStep_2.getSubterm(0);
        if(var_EntityName_4.getTermType() == IStrategoTerm.APPL &&
           editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)var_EntityName_4).getConstructor())
        { 
          IStrategoTerm var_EntityName_2 = var_EntityName_4.getSubterm(0);
          if(var_EntityName_2.getTermType() == IStrategoTerm.APPL &&
             editor_2._consName_1 == ((IStrategoAppl)var_EntityName_2).getConstructor())
          { 
            var_DName_9 = var_EntityName_2.getSubterm(0);
            IStrategoTerm var_AttStep_1 = var_EntityStep_2.getSubterm(1);
            if(var_AttStep_1.getTermType() == IStrategoTerm.APPL &&
               editor_2._consAbbrAttStep_1 == ((IStrategoAppl)var_AttStep_1).getConstructor())
            { 
              IStrategoTerm var_AttName_3 = var_AttStep_1.getSubterm(0);
              if(var_AttName_3.getTermType() == IStrategoTerm.APPL &&
                 editor_2._consName_1 == ((IStrategoAppl)var_AttName_3).getConstructor())
              { 
                var_AttName_9 = var_AttName_3.getSubterm(0);
                // For APath(Step(AbbrEntityStep(Name(D)), AbbrAttStep(Name(A)))), attribute A of
                // entity D is fetched from m3. A step of any other shape, or a failed lookup, ends
                // in failure.
                term = get$Att_0_2.instance.invoke(context, var_m3_0, var_DName_9, var_AttName_9);
                if(term != null)
                { 
                  var_Att_9 = term;
                  term = get_anno_0_1.instance.invoke(context, var_Att_9, editor_2.const158);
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
    context.popOnFailure();
    return null;
  }
}
