/*
 * Strategy that wraps its three term arguments in TermReference holders, stores them in a lifted66
 * closure and calls on$Att_1_1 with the current term, that closure and the first argument's value.
 * It returns what that call returns, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class set$Att_0_3 extends Strategy
{
  public static set$Att_0_3 instance = new set$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm SVar_u, IStrategoTerm SVar_v, IStrategoTerm SVar_w)
  {
    TermReference SVar_u_1_0 = new TermReference(SVar_u);
    TermReference SVar_v_1_0 = new TermReference(SVar_v);
    TermReference SVar_w_1_0 = new TermReference(SVar_w);

    context.push("setAtt_0_3");
    // closure that carries the term references into the lifted strategy
    lifted66 attRefs = new lifted66();
    attRefs.v_668 = SVar_v_1_0;
    attRefs.u_668 = SVar_u_1_0;
    attRefs.w_668 = SVar_w_1_0;
    // The u value is passed twice: once inside the closure and once directly as a term argument. A
    // null result is the failure signal, and the "setAtt_0_3" frame pushed above must then be
    // closed with popOnFailure so the context stack stays balanced.
    term = on$Att_1_1.instance.invoke(context, term, attRefs, SVar_u_1_0.value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
