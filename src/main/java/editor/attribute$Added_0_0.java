/*
 * Describes an attribute addition. Given (Transformation(path, Addition(Att(...)), _), tree), it
 * returns (attribute, type, path). The type is found by shortening path twice with
 * remove$Last$Step_0_0, evaluating the result against tree with apath_eval_0_1, and keeping the
 * first element accepted by is$Type_0_0. Any mismatch or failed call ends in null, with the
 * context popped as failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Added_0_0 extends Strategy 
{ 
  
  public static attribute$Added_0_0 instance = new attribute$Added_0_0();
  

  
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attributeAdded_0_0");
    
    IStrategoTerm attribute = null;
    IStrategoTerm path = null;
    IStrategoTerm grandParentPath = null;
    IStrategoTerm parentPath = null;
    IStrategoTerm tree = null;
    
    if((term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)){
      IStrategoTerm transformation = term.getSubterm(0);
      // match Transformation(_,_,_)
      if((transformation.getTermType()==IStrategoTerm.APPL && editor_2._consTransformation_3==((IStrategoAppl)transformation).getConstructor())){
        path = transformation.getSubterm(0);
        IStrategoTerm addition = transformation.getSubterm(1);
        // match Addition(<id>)
        if((addition.getTermType()==IStrategoTerm.APPL && editor_2._consAddition_1==((IStrategoAppl)addition).getConstructor())){
          attribute = addition.getSubterm(0);
          // match Att(_,_,_)
          if((attribute.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)attribute).getConstructor())){
            tree = term.getSubterm(1);
            // Both shortenings must succeed before either lookup runs. If the second one fails,
            // the method fails without trying the one-step-up lookup.
            term = remove$Last$Step_0_0.instance.invoke(context, path);
            if(term != null){
              parentPath = term;
              term = remove$Last$Step_0_0.instance.invoke(context, term);
              if(term != null){
                grandParentPath = term;
                // the type is looked up two steps up first, then one step up
                term = apath_eval_0_1.instance.invoke(context, tree, grandParentPath);
                if(term != null){
                  term = getfirst_1_0.instance.invoke(context, term, is$Type_0_0.instance);
                  if(term != null){
                    context.popOnSuccess();
                    // The returned path is the full original path, not the shortened one used for
                    // the lookup.
                    return termFactory.makeTuple(new IStrategoTerm[]{attribute,term,path});
                  }
                }
                // Reached when the grandparent lookup or its type filter fails. term was
                // overwritten, so parentPath is used rather than term.
                term = apath_eval_0_1.instance.invoke(context, tree, parentPath);
                if(term != null){
                  term = getfirst_1_0.instance.invoke(context, term, is$Type_0_0.instance);
                  if(term != null){
                    context.popOnSuccess();
                    return termFactory.makeTuple(new IStrategoTerm[]{attribute,term,path});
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
