/*
 * Applies execute$Update_0_1 to the update argument, passing the current term as its argument,
 * then runs flush$Update$Cache_0_0 on that result and returns it; if either step fails, the whole
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gterm2sql$Helper_0_1 extends Strategy 
{ 
  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    context.push("gterm2sqlHelper_0_1");
    // the update is the subject, the current term its argument
    term = execute$Update_0_1.instance.invoke(context, update, term);
    if(term != null)
    {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
