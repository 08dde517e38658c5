/*
 * Applies lifted902 top-down to every subterm, starting at the root, and fails if lifted902 fails
 * on any node it reaches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy
{
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");
    // Children are visited after lifted902 has rewritten their parent, so they are the children of
    // the rewritten node.
    term = topdown_1_0.instance.invoke(context, term, lifted902.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
