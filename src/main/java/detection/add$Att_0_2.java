/*
 * Passes the input through debug_1_0 with lifted196 as its argument. It then runs $M$M_1_0 on the
 * result, with a lifted203 as the child strategy, so the input must be a _consMM_1 node for invoke
 * to succeed. The rebuilt node, or null on any failure, is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Att_0_2 extends Strategy
{ 
  public static add$Att_0_2 instance = new add$Att_0_2();

  public add$Att_0_2()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_ref, IStrategoTerm x_ref)
  {
    IStrategoTerm arg_199 = null;
    // The term arguments are wrapped in TermReference objects so they can be stored in lifted203's
    // w_197 and x_197 fields.
    TermReference wRef = new TermReference(w_ref);
    TermReference xRef = new TermReference(x_ref);
    context.push("addAtt_0_2");
    arg_199 = term;
    term = debug_1_0.instance.invoke(context, arg_199, lifted196.instance);
    if(term != null)
    {
      lifted203 s_1 = new lifted203();
      s_1.w_197 = wRef;
      s_1.x_197 = xRef;
      term = $M$M_1_0.instance.invoke(context, term, s_1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
