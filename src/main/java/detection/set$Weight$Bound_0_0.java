/*
 * Sets a dynamic rule through dr_set_rule_0_3, named detect.const15, keyed by detect.constCons6,
 * with the pair (detect.const16, input) as its value. It returns the input unchanged on success
 * and null if the call fails, with a single attempt only.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Strategy class for setWeightBound_0_0.
 * 
 */
public class set$Weight$Bound_0_0 extends Strategy 
{ 
 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("setWeightBound_0_0");
    // var_x55 holds the input so it can be returned once term has been overwritten by the rule
    // call.
    IStrategoTerm var_x55 = term;
    
    IStrategoTerm stored_24 = null;
    IStrategoTerm stored_indicatorcounter = null;
    IStrategoTerm stored_0 = null;
    IStrategoTerm stored_consodname = null;
    IStrategoTerm stored_cons = null;
    IStrategoTerm stored_term = null;
    {
      // These assignments only alias the input and constants into the arguments of the call.
      stored_24 = term;
      stored_term = term;
      term = stored_24;
      stored_indicatorcounter = stored_24;
      stored_consodname = detect.const15;
      stored_cons = detect.constCons6;
      stored_0 = stored_indicatorcounter;
      term = termFactory.makeTuple(new IStrategoTerm[]{detect.const16, stored_term});
      term = dr_set_rule_0_3.instance.invoke(context, stored_0, stored_consodname, stored_cons, term);
      // A null from dr_set_rule_0_3 is passed straight on as failure.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      else
      {
        // The rule call's result is thrown away; the input is the strategy's result.
        term = var_x55;
      }
      context.popOnSuccess();
      return term;
    }
  }
}
