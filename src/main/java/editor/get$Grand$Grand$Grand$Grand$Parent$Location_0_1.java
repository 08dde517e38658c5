/*
 * Removes the last step of path five times with remove$Last$Step_0_0 and resolves what remains
 * with get$Location_0_1 against the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Resolves the path with its last five steps removed against the input term. */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy
{
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    // The input tree is kept here because term is reused to hold the result.
    IStrategoTerm tree = term;
    // The loop stops early once a removal fails, and path then stays null, so the whole strategy
    // fails.
    for(int i = 0; i < 5 && path != null; i++)
      path = remove$Last$Step_0_0.instance.invoke(context, path);
    term = path == null ? null : get$Location_0_1.instance.invoke(context, tree, path);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
