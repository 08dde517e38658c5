/*
 * Unpacks a 2-tuple (subject, store) and calls transform_0_1 on subject with store, so (t, s)
 * yields transform_0_1(t, s). Any other input, including a tuple of another size, or a failing
 * transform_0_1 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {  
    context.push("transform_0_0");
    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
    {
      IStrategoTerm subject = term.getSubterm(0);
      IStrategoTerm store = term.getSubterm(1);
      term=(transform_0_1.instance.invoke(context,subject,store));
      if(term!=null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
