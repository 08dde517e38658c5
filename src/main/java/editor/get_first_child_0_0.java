/*
 * Returns a child of the input: SRTS_one applies lifted821 to the children, and lifted821 stores
 * the child it matches in a TermReference. If SRTS_one fails or nothing was stored, the same is
 * tried with lifted822, whose reference field is w_403.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");

    IStrategoTerm input = term;

    // The lifted strategy stores the matched child in the reference
    TermReference child = new TermReference();
    lifted821 capture = new lifted821();
    capture.x_403 = child;
    term = SRTS_one.instance.invoke(context, term, capture);
    // SRTS_one returns the rebuilt parent, not the child, so the result is read from the
    // reference; a null value means nothing was captured.
    if (term == null || child.value == null)
    { 
      term = input;
      TermReference retryChild = new TermReference();
      lifted822 retryCapture = new lifted822();
      retryCapture.w_403 = retryChild;
      term = SRTS_one.instance.invoke(context, term, retryCapture);
      if (term == null || retryChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retryChild.value;
    }
    else
    {
      term = child.value;
    }

    context.popOnSuccess();
    return term;
  }
}
