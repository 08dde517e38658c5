/*
 * Records the input term in a dynamic rule through dr_set_rule_0_3. The rule name is
 * detect.const13, the key is detect.constCons6, and the value pairs detect.const14 with the input.
 * The input is then returned unchanged. If the first call fails, the identical call is made once
 * more, and only a second failure makes the strategy return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Strategy class for setProgressIndicatorCounter_0_0.
 * 
 */
public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    // var_x54 keeps the original input so it can be returned after the calls overwrite term.
    IStrategoTerm var_x54 = term;
    
    IStrategoTerm stored_22 = null;
    IStrategoTerm stored_indicatorcounter = null;
    IStrategoTerm stored_0 = null;
    IStrategoTerm stored_consodname = null;
    IStrategoTerm stored_1 = null;
    IStrategoTerm stored_cons = null;
    IStrategoTerm stored_term = null;
    {
      // The stored_ variables below are aliases of the input or of constants; they only route
      // values into the call.
      stored_22 = term;
      stored_term = term;
      term = stored_22;
      stored_indicatorcounter = stored_22;
      stored_consodname = detect.const13;
      stored_1 = stored_indicatorcounter;
      stored_cons = detect.constCons6;
      stored_0 = stored_1;
      term = termFactory.makeTuple(new IStrategoTerm[]{detect.const14, stored_term});
      // The call's own result is thrown away on success; only whether it is null matters.
      term = dr_set_rule_0_3.instance.invoke(context, stored_0, stored_consodname, stored_cons, term);
      if(term == null)
      {
        // Second attempt with exactly the same arguments, starting again from the saved input.
        term = var_x54;
        {
          stored_22 = term;
          stored_term = term;
          term = stored_22;
          stored_indicatorcounter = stored_22;
          stored_consodname = detect.const13;
          stored_1 = stored_indicatorcounter;
          stored_cons = detect.constCons6;
          stored_0 = stored_1;
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const14, stored_term});
          term = dr_set_rule_0_3.instance.invoke(context, stored_0, stored_consodname, stored_cons, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }          
          // After the retry succeeds, the original input is returned rather than the rule call's
          // result.
          term = var_x54;
        }
      }
      else
      {
        // The first attempt succeeded, so term is restored to the input before returning.
        term = var_x54;
      }
      context.popOnSuccess();
      return term;
    }
  }
}
