/*
 * Checks two terms for equal attributes. The input must be a 2-tuple (left, right). get$Atts_0_1
 * with k is applied to each side, and the two results are paired and handed to eq_0_0. On success
 * the outcome of eq_0_0 is returned. Any failed step ends that attempt, and after the third
 * attempt the strategy returns null. Null means failure throughout, and every exit pops the
 * context entry pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();
  

  
  public  IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attEquivalence_0_1");
    
    // Kept so each retry restarts from the original input, since a failed call leaves term null or
    // holding an intermediate value.
    IStrategoTerm input = term;
    IStrategoTerm left = null;
    IStrategoTerm leftAtts = null;
    IStrategoTerm right = null;

    // the same match is attempted three times before failing
    if((term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)){
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, k);
      if(term != null){
        leftAtts = term;
        term = get$Atts_0_1.instance.invoke(context, right, k);
        if(term != null){
          // Example: if left gives A and right gives B, this builds the tuple (A, B), which eq_0_0
          // then tests for equality.
          term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts,term});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null){
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = input;

    if((term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)){
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, k);
      if(term != null){
        leftAtts = term;
        term = get$Atts_0_1.instance.invoke(context, right, k);
        if(term != null){
          term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts,term});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null){
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = input;

    // In this last attempt each failure exits at once instead of falling through to another try.
    if((term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)){
      context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left, k);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    leftAtts = term;
    term = get$Atts_0_1.instance.invoke(context, right, k);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{leftAtts,term});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  

}
