/*
 * Runs v_916 over the input with w_916 as its strategy argument, and fails if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Expands the path abbreviations bottom-up (v_916 with the rules of w_916). */
public class a_normalize_0_0 extends Strategy
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    // The result replaces term directly, and a null signals failure.
    term = v_916.instance.invoke(context, term, w_916.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
