/*
 * Resolves a path against the current term and inserts a term before the location found, returning
 * the whole updated term. apath_eval_0_1 produces the locator. If it fails, errf_0_1 is run on the
 * path with editor_2.const469, and its result, if any, serves as the locator.
 * insert_all_before_0_2 then works on the untouched original kept in a0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm insertion)
  {
    context.push("addAtLocator_0_2");
    
    final IStrategoTerm a0 = term;
    term = a0;
    term = apath_eval_0_1.instance.invoke(context, term, path);

    if(term == null)
    {
      final IStrategoTerm a1 = path;
      term = a1;
      term = errf_0_1.instance.invoke(context, term, editor_2.const469);

      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = insert_all_before_0_2.instance.invoke(context, a0, insertion, term);
    
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
