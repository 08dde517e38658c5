/*
 * Delegates an update to cache$Update_0_1 with u_669 as its argument, returning that strategy's
 * result unchanged, or null when it fails, after popping the frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm u_669) {
    context.push("executeUpdate_0_1");
    term = cache$Update_0_1.instance.invoke(context, term, u_669);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    else 
    {
      context.popOnSuccess();
      return term;
    }
  }
}
