/*
 * Describes an attribute removal. Given (Transformation(path, Removal, _), tree), it evaluates
 * path in tree with apath_eval_0_1, takes the first result, requires it to be an Att, and returns
 * (attribute, second result, path). The second result comes from applying remove$Last$Step_0_0
 * twice to path, evaluating that shorter path in the same tree and taking its first result. Every
 * step must succeed; otherwise the strategy returns null after popping the context as failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Removed_0_0 extends Strategy 
{ 
  
  public static attribute$Removed_0_0 instance = new attribute$Removed_0_0();
  

  
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attributeRemoved_0_0");
    
    IStrategoTerm attribute = null;
    IStrategoTerm path = null;
    IStrategoTerm tree = null;
    
    if((term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)){
      IStrategoTerm transformation = term.getSubterm(0);
      // match Transformation(<id>,_,_)
      if((transformation.getTermType()==IStrategoTerm.APPL && editor_2._consTransformation_3==((IStrategoAppl)transformation).getConstructor())){
        path = transformation.getSubterm(0);
        IStrategoTerm removal = transformation.getSubterm(1);
        // match Removal
        if((removal.getTermType()==IStrategoTerm.APPL && editor_2._consRemoval_0==((IStrategoAppl)removal).getConstructor())){
          tree = term.getSubterm(1);
          term = apath_eval_0_1.instance.invoke(context, tree, path);
          if(term != null){
            // getfirst with _Id yields the head of the result list and fails when the list is
            // empty.
            term = 
               getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null){
              // Stored before the Att check. If the check fails the method fails anyway, so the
              // saved value is never returned.
              attribute = term;
              // match Att(_,_,_)
              if((term.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())){
                // Starts from path, not from term, because term now holds the found attribute.
                term = remove$Last$Step_0_0.instance.invoke(context, path);
                if(term != null){
                  term = 
                     remove$Last$Step_0_0.instance.invoke(context, term);
                  if(term != null){
                    term = 
                       apath_eval_0_1.instance.invoke(context, tree, term);
                    if(term != null){
                      term = 
                         getfirst_1_0.instance.invoke(context, term, _Id.instance);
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
      }
    }
    
    context.popOnFailure();
    return null;
  }
  

}
