/*
 * Checks one element k against the rest of the list r. s0 is applied to (k, get1) and its result
 * is bound to i. SRTS_one then runs a lifted strategy carrying s1, s2, i and get1 over the direct
 * subterms of r, and succeeds through the first subterm on which that strategy succeeds. It fails
 * when the input is not a pair, get1 is null, s0 fails, or no subterm of r passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") public class detect_high_level_single_3_1 extends Strategy
{ 
  public static detect_high_level_single_3_1 instance = new detect_high_level_single_3_1();

  
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm ref_get1)
  {
      ITermFactory factory = context.getFactory();
      // get1 and i are references, so the lifted strategy reads the bindings made here through the
      // same objects.
      TermReference get1 = new TermReference(ref_get1);
      context.push("detect_high_level_single_3_1");
        IStrategoTerm k = null;
        IStrategoTerm r = null;
        TermReference i = new TermReference();
    
      {
        if(term.getTermType() == IStrategoTerm.TUPLE) {
        
          if(term.getSubtermCount() == 2) {
            k = term.getSubterm(0);
            r = term.getSubterm(1);
            {
              if(get1.value != null) {
                IStrategoTerm build_term = factory.makeTuple(new IStrategoTerm[]{k, get1.value, });
                if((term = s0.invoke(context, build_term)) != null) {
                  // i is created fresh on each call, so this binds the first s0 result.
                  if (i.value == null) {
                    i.value = term;
                  } else if (i.value != term && !i.value.match(term)) {
                    context.popOnFailure();
                    return null;
                  }
                  {
                      lifted1045 body = new lifted1045();
                      body.h_541 = s1;
                      body.i_541 = s2;
                      body.f_541 = i;
                      body.c_541 = get1;
                    if((term = SRTS_one.instance.invoke(context, r, body)) != null) {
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
