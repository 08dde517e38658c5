/*
 * Applies lifted33 to the argument of a Some term through $Some_1_0, then reads two TermReferences
 * it was given. It builds Some(t) from the stored t only when the stored lst differs from
 * detect.const0 under eq_0_0. It fails with null if $Some_1_0 fails, if either reference stays
 * empty, or if lst equals detect.const0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Strategy class for rewriteSingularTupleInSome_0_0.
 * 
 */
public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    TermReference stored_lst = new TermReference();
    TermReference stored_t = new TermReference();
    IStrategoTerm stored_alq_b = null;
    
    // The references are shared with lifted33, so values it stores in them during the $Some_1_0
    // call are visible here afterwards.
    lifted32 lifted33 = new lifted32();
    lifted33.constructor = stored_lst;
    lifted33.argument = stored_t;
    term = $Some_1_0.instance.invoke(context, term, lifted33);
    if(term != null)
    {
      stored_alq_b = term;
      // A reference still holding null means nothing was stored in it, and that counts as failure.
      if(stored_lst.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{stored_lst.value, detect.const0});
        final IStrategoTerm stored_b = term;
        term = eq_0_0.instance.invoke(context, term);
        // The test is negated: success of eq_0_0 means lst equals detect.const0, which ends in
        // failure, while a null from eq_0_0 lets the rewrite continue.
        if(term == null)
        {
          term = stored_b;
          term = stored_alq_b;
          if(stored_t.value != null)
          {
            // The result is a fresh Some holding only t; the matched term saved in stored_alq_b is
            // not part of it.
            term = termFactory.makeAppl(detect._consSome_1, new IStrategoTerm[]{stored_t.value});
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
