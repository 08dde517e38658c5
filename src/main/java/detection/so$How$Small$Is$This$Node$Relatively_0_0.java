/*
 * Computes detect.const20 minus the ratio of nr$Nodes_0_0 to $Nr$Nodes_0_0, both applied to the
 * same input term. divr_0_0 divides the first result by the second, and subt_0_0 subtracts that
 * quotient from detect.const20. A null from any of the four calls makes the whole strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Strategy class for soHowSmallIsThisNodeRelatively_0_0.
 * 
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm stored_l = null;
    IStrategoTerm stored_r = null;
    IStrategoTerm stored_x = null;
    IStrategoTerm stored_y = null;
    IStrategoTerm stored_r1 = null;
    IStrategoTerm stored_t = null;
    
    // stored_t keeps the input, because the first call replaces term with its own result.
    stored_t = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term != null)
    {
      stored_x = term;
      term = stored_t;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if(term != null)
      {
        stored_r = term;
        stored_l = stored_x;
        term = termFactory.makeTuple(new IStrategoTerm[]{stored_l, stored_r});
        // divr_0_0 takes the pair (x, r) and yields x divided by r; with x = 3 and r = 12 it gives
        // 0.25.
        term = divr_0_0.instance.invoke(context, term);
        if(term != null)
        {
          stored_y = term;
          stored_r1 = stored_y;
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const20, stored_r1});
          // The constant comes first in the pair, so continuing the example the result is
          // detect.const20 minus 0.25.
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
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
